/*
 * Binds PaySuccessfulActivity to its views. It finds the title bar and the amount text, and gives
 * the two action texts debouncing click listeners that forward to onViewClicked. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.dorlevia.moduleshppingcart.ui.successful;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.moduleshppingcart.R;

public class PaySuccessfulActivity_ViewBinding implements Unbinder {
    public PaySuccessfulActivity target;

    public View goHomeView;
    public View selectOrderView;

    @UiThread
    public PaySuccessfulActivity_ViewBinding(PaySuccessfulActivity target) {
        // Binds against the activity's whole window decor view, so the layout must already be set,
        // or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessfulActivity_ViewBinding(final PaySuccessfulActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
        target.txtPayAmount = Utils.findRequiredViewAsType(source, R.id.txt_pay_amount, "field 'txtPayAmount'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_go_home, "field 'txtGoHome' and method 'onViewClicked'");
        target.txtGoHome = Utils.castView(view, R.id.txt_go_home, "field 'txtGoHome'", AppCompatTextView.class);
        goHomeView = view;
        // Both listeners forward to one handler, which chooses its action by the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_select_order, "field 'txtSelectOrder' and method 'onViewClicked'");
        target.txtSelectOrder = Utils.castView(view, R.id.txt_select_order, "field 'txtSelectOrder'", AppCompatTextView.class);
        selectOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessfulActivity target = this.target;
        // Nulling target before clearing makes a second unbind throw here rather than on the
        // already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptvTitle = null;
        target.txtPayAmount = null;
        target.txtGoHome = null;
        target.txtSelectOrder = null;

        // The listeners capture the activity, so removing them leaves the views with no reference
        // back to it.
        goHomeView.setOnClickListener(null);
        goHomeView = null;
        selectOrderView.setOnClickListener(null);
        selectOrderView = null;
    }
}
