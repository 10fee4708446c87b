/*
 * Binds the refund/return screen's views from a root view into the activity's fields, throwing at
 * bind time if a required id is missing or has the wrong type. It also sends taps on five of those
 * views to the activity's one onViewClicked method: the status row, the cargo status row, the
 * refund cause row, the commit button and the add layout. Each of those five views is also kept in
 * a field of this object, so unbind can detach their listeners after it has cleared the activity's
 * fields. The binding is single use: unbind clears target, and a second call throws.
 */
package com.dorlevia.modulemine.ui.mine.order.refundreturn;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class ARefundReturnActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null here means the bindings have already been
     * cleared.
     */
    public ARefundReturnActivity target;

    /**
     * These references exist only so unbind can reach the clickable views after it has set the
     * activity's matching fields to null.
     */
    public View rlStatusView;
    public View rlCargoStatusView;
    public View rlRefundCauseView;
    public View btnCommitView;
    public View llAddView;

    @UiThread
    public ARefundReturnActivity_ViewBinding(ARefundReturnActivity target) {
        // The decor view is the window's top-level view, so an id anywhere in the activity's
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ARefundReturnActivity_ViewBinding(final ARefundReturnActivity target, View source) {
        this.target = target;

        target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
        // Reused for each clickable view: it is first found untyped, then cast into the field,
        // then stored for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
        target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        rlStatusView = view;
        // The debouncing listener swallows a rapid second tap, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this handler, so the activity must tell them
                // apart by the passed view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cargo_status, "field 'rlCargoStatus' and method 'onViewClicked'");
        target.rlCargoStatus = Utils.castView(view, R.id.rl_cargo_status, "field 'rlCargoStatus'", RelativeLayout.class);
        rlCargoStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_refund_cause, "field 'rlRefundCause' and method 'onViewClicked'");
        target.rlRefundCause = Utils.castView(view, R.id.rl_refund_cause, "field 'rlRefundCause'", RelativeLayout.class);
        rlRefundCauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", AppCompatButton.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.rlvCamera = Utils.findRequiredViewAsType(source, R.id.rlv_camera, "field 'rlvCamera'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        llAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", AppCompatTextView.class);
        target.txtCargoStatus = Utils.findRequiredViewAsType(source, R.id.txt_cargo_status, "field 'txtCargoStatus'", AppCompatTextView.class);
        target.txtRefundCause = Utils.findRequiredViewAsType(source, R.id.txt_refund_cause, "field 'txtRefundCause'", AppCompatTextView.class);
        target.rlReturnWay = Utils.findRequiredViewAsType(source, R.id.rl_return_way, "field 'rlReturnWay'", RelativeLayout.class);
        target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", TextView.class);
        target.rlvGooks = Utils.findRequiredViewAsType(source, R.id.rlv_gooks, "field 'rlvGooks'", RecyclerView.class);
        target.edtReturnAmount = Utils.findRequiredViewAsType(source, R.id.edt_return_amount, "field 'edtReturnAmount'", AppCompatEditText.class);
        target.txtAmountTips = Utils.findRequiredViewAsType(source, R.id.txt_amount_tips, "field 'txtAmountTips'", AppCompatTextView.class);
        // Despite its name, this field holds an editable text box, and the bind fails if the view
        // is a plain text view.
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", AppCompatEditText.class);
        target.txtReturnWay = Utils.findRequiredViewAsType(source, R.id.txt_return_way, "field 'txtReturnWay'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before doing any work, so a repeated call
        // hits the exception rather than dereferencing null fields.
        ARefundReturnActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references stops the activity from holding the views after unbinding.
        target.ptvTitle = null;
        target.rlStatus = null;
        target.rlCargoStatus = null;
        target.rlRefundCause = null;
        target.btnCommit = null;
        target.bottom = null;
        target.rlvCamera = null;
        target.llAdd = null;
        target.txtStatus = null;
        target.txtCargoStatus = null;
        target.txtRefundCause = null;
        target.rlReturnWay = null;
        target.txtTips = null;
        target.rlvGooks = null;
        target.edtReturnAmount = null;
        target.txtAmountTips = null;
        target.txtRemark = null;
        target.txtReturnWay = null;

        // Each anonymous listener captures the activity, so removing it cuts the path from the
        // view back to the activity.
        rlStatusView.setOnClickListener(null);
        rlStatusView = null;
        rlCargoStatusView.setOnClickListener(null);
        rlCargoStatusView = null;
        rlRefundCauseView.setOnClickListener(null);
        rlRefundCauseView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
