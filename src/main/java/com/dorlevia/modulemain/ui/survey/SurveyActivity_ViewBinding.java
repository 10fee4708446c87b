/*
 * Connects SurveyActivity's layout to its fields and click handler. Every lookup starts from the
 * window's decor view. Four views are tappable: skip, man, woman and confirm. Each one is looked
 * up, cast to its field type and stored in a field of this class, and it gets a debounced listener
 * that passes the tapped view to onViewClicked. onViewClicked tells the four apart by id. The
 * remaining views are only looked up and assigned. unbind clears every field it set on the
 * activity and detaches the four listeners, after which the binding cannot be reused.
 */
package com.dorlevia.modulemain.ui.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.modulemain.R;

public class SurveyActivity_ViewBinding implements Unbinder {
    public SurveyActivity target;
    /**
     * These four references are held only so that unbind can remove their click listeners.
     */
    public View skipView, manView, womanView, confirmView;

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target) {
        // With no source view given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurveyActivity_ViewBinding(final SurveyActivity target, View source) {
        this.target = target;

        View view;
        // The description string shows up only in the exception thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip' and method 'onViewClicked'");
        // castView checks that the view found has the field's type before assigning it.
        target.txtSkip = Utils.castView(view, R.id.txt_skip, "field 'txtSkip'", TextView.class);
        skipView = view;
        // The tapped view is passed on because onViewClicked needs its id to choose a branch, and
        // the debounce drops repeated quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are found and type-checked in a single call.
        target.imgMan = Utils.findRequiredViewAsType(source, R.id.img_man, "field 'imgMan'", ImageView.class);
        target.txtMan = Utils.findRequiredViewAsType(source, R.id.txt_man, "field 'txtMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
        target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
        manView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgWoman = Utils.findRequiredViewAsType(source, R.id.img_woman, "field 'imgWoman'", ImageView.class);
        target.txtWoman = Utils.findRequiredViewAsType(source, R.id.txt_woman, "field 'txtWoman'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
        target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
        womanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager and grid are required here because SurveyActivity.initView uses both as soon
        // as it runs.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.rlvInterest = Utils.findRequiredViewAsType(source, R.id.rlv_interest, "field 'rlvInterest'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", AppCompatButton.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSkip = null;
        target.imgMan = null;
        target.txtMan = null;
        target.llMan = null;
        target.imgWoman = null;
        target.txtWoman = null;
        target.llWoman = null;
        target.vpContent = null;
        target.rlvInterest = null;
        target.btnConfirm = null;

        // The listeners are removed after the fields are cleared, using the references kept in the
        // constructor.
        skipView.setOnClickListener(null);
        skipView = null;
        manView.setOnClickListener(null);
        manView = null;
        womanView.setOnClickListener(null);
        womanView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
