/*
 * Binds a ShoppingCartFragment to its inflated layout. The constructor looks up each required view
 * under source by id and stores it in the fragment's field. For seven clickable views it also
 * keeps the view here and installs a debouncing click listener that forwards to the fragment's
 * single onViewClicked handler. unbind reverses all of this and must run at most once after
 * construction, because it throws once the target has been cleared.
 */
package com.dorlevia.moduleshppingcart.ui.shopping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.moduleshppingcart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment until unbind sets it to null, and that null is what marks the bindings as
 * already cleared.
 */
public class ShoppingCartFragment_ViewBinding implements Unbinder {
    public ShoppingCartFragment target;

    /**
     * These views are kept only so unbind can detach their listeners, and each is the same object
     * as the matching typed field on the fragment.
     */
    public View commitOrderView;
    public View deleteView;
    public View editorView;
    public View backView;
    public View cartDistributionView;
    public View freeFreightView;
    public View freeShippingView;

    @UiThread
    public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
        this.target = target;

        // Each clickable view is first fetched as a plain View so it can be cast into the
        // fragment's field and also given a listener; this local is reused for each of them.
        View view;
        // Each required lookup throws if the id is missing under source or the view has another
        // type, and the quoted description names the field in that error.
        target.rlvShoppingCartBooks = Utils.findRequiredViewAsType(source, R.id.rlv_shopping_cart_books, "field 'rlvShoppingCartBooks'", RecyclerView.class);
        target.rlShoppingBottom = Utils.findRequiredViewAsType(source, R.id.rl_shopping_bottom, "field 'rlShoppingBottom'", LinearLayout.class);
        target.rlShoppingDelete = Utils.findRequiredViewAsType(source, R.id.rl_shopping_delete, "field 'rlShoppingDelete'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", AppCompatCheckBox.class);
        target.cbSelectAllTop = Utils.findRequiredViewAsType(source, R.id.cb_select_all_top, "field 'cbSelectAllTop'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.txt_commit_order, "field 'txtCommitOrder' and method 'onViewClicked'");
        target.txtCommitOrder = Utils.castView(view, R.id.txt_commit_order, "field 'txtCommitOrder'", AppCompatButton.class);
        commitOrderView = view;
        // The debouncing listener drops a click that arrives while the previous one is still
        // pending, so a quick double tap on commit does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners pass the clicked view to the same handler, so onViewClicked
                // has to tell the buttons apart by id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onViewClicked'");
        target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", AppCompatButton.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txt_total_count, "field 'txtTotalCount'", AppCompatTextView.class);
        target.txtCartCombined = Utils.findRequiredViewAsType(source, R.id.txt_cart_combined, "field 'txtCartCombined'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_editor, "field 'txtEditor' and method 'onViewClicked'");
        target.txtEditor = Utils.castView(view, R.id.txt_editor, "field 'txtEditor'", AppCompatTextView.class);
        editorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_cart_distribution, "field 'txtCartDistribution' and method 'onViewClicked'");
        target.txtCartDistribution = Utils.castView(view, R.id.txt_cart_distribution, "field 'txtCartDistribution'", AppCompatTextView.class);
        cartDistributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFreeFreightTips = Utils.findRequiredViewAsType(source, R.id.ll_free_freight_tips, "field 'llFreeFreightTips'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_free_freight, "field 'txtFreeFreight' and method 'onViewClicked'");
        target.txtFreeFreight = Utils.castView(view, R.id.txt_free_freight, "field 'txtFreeFreight'", TextView.class);
        freeFreightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The free-shipping text gets the same forwarding as the free-freight text above, and both
        // are cast as plain TextView rather than the AppCompat type.
        view = Utils.findRequiredView(source, R.id.txt_free_shipping, "field 'txtFreeShipping' and method 'onViewClicked'");
        target.txtFreeShipping = Utils.castView(view, R.id.txt_free_shipping, "field 'txtFreeShipping'", TextView.class);
        freeShippingView = view;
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
        // The target is copied into a local before the field is nulled so the fragment's views can
        // still be cleared below. A second call sees null and throws here instead of failing on
        // the already-nulled listener views.
        ShoppingCartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the fragment no longer points at views from a hierarchy
        // it may have outlived.
        target.rlvShoppingCartBooks = null;
        target.rlShoppingBottom = null;
        target.rlShoppingDelete = null;
        target.refreshLayout = null;
        target.cbSelectAll = null;
        target.cbSelectAllTop = null;
        target.txtCommitOrder = null;
        target.txtDelete = null;
        target.txtTotalCount = null;
        target.txtCartCombined = null;
        target.txtEditor = null;
        target.imgBack = null;
        target.llContent = null;
        target.txtCartDistribution = null;
        target.llFreeFreightTips = null;
        target.txtFreeFreight = null;
        target.txtFreeShipping = null;

        // Each listener captures the fragment, so removing it stops a retained view from calling
        // onViewClicked on a fragment whose fields are now null.
        commitOrderView.setOnClickListener(null);
        commitOrderView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editorView.setOnClickListener(null);
        editorView = null;
        backView.setOnClickListener(null);
        backView = null;
        cartDistributionView.setOnClickListener(null);
        cartDistributionView = null;
        freeFreightView.setOnClickListener(null);
        freeFreightView = null;
        freeShippingView.setOnClickListener(null);
        freeShippingView = null;
    }
}
