/*
 * Binds the refund-detail screen's widgets to fields of DelRefundActivity and routes five
 * clickable views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a root view, stores it on the activity and attaches debouncing click listeners.
 * It keeps its own references to the clickable views. unbind later clears the activity fields and
 * detaches those listeners. Construct once after the layout is in place, and call unbind once when
 * the views are no longer needed.
 */
package com.dorlevia.modulemine.ui.mine.order.delrefund;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class DelRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public DelRefundActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, including the service and
   * fill-code views that have no field on the activity.
   */
  public View viewChooseLogistics;

  public View viewService;

  public View viewUndo;

  public View viewFillCode;

  public View viewUpdate;

  @UiThread
  public DelRefundActivity_ViewBinding(DelRefundActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelRefundActivity_ViewBinding(final DelRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the tree under source or the view is
    // not of the given class. The quoted description is the text used in that error.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtFinalPayment = Utils.findRequiredViewAsType(source, R.id.txt_final_payment, "field 'txtFinalPayment'", TextView.class);
    target.txtReasonTitle = Utils.findRequiredViewAsType(source, R.id.txt_reason_title, "field 'txtReasonTitle'", TextView.class);
    target.rlvReturnGoods = Utils.findRequiredViewAsType(source, R.id.rlv_return_goods, "field 'rlvReturnGoods'", RecyclerView.class);
    target.txtReceiveGoods = Utils.findRequiredViewAsType(source, R.id.txt_receive_goods, "field 'txtReceiveGoods'", TextView.class);
    target.txtListReasonTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_final_payment, "field 'txtListReasonTitle'", TextView.class);
    target.txtReturnGoodsNo = Utils.findRequiredViewAsType(source, R.id.txt_return_goods_no, "field 'txtReturnGoodsNo'", TextView.class);
    target.txtReturnTime = Utils.findRequiredViewAsType(source, R.id.txt_return_time, "field 'txtReturnTime'", TextView.class);
    target.txtReturnNo = Utils.findRequiredViewAsType(source, R.id.txt_return_no, "field 'txtReturnNo'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // A clickable view with a field is found once as a plain View, then cast for the activity
    // field. The same instance is also kept in viewChooseLogistics and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_logistics, "field 'rlChooseLogistics' and method 'onViewClicked'");
    target.rlChooseLogistics = Utils.castView(view, R.id.rl_choose_logistics, "field 'rlChooseLogistics'", RelativeLayout.class);
    viewChooseLogistics = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
    // does not fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler. The activity must tell them apart by the id
        // of v, so a new clickable id needs a matching case there.
        target.onViewClicked(v);
      }
    });
    target.rlFillCourier = Utils.findRequiredViewAsType(source, R.id.rl_fill_courier, "field 'rlFillCourier'", RelativeLayout.class);
    target.txtReturnStatus = Utils.findRequiredViewAsType(source, R.id.txt_return_status, "field 'txtReturnStatus'", AppCompatTextView.class);
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'llBtm'", LinearLayout.class);
    target.txtReturnTips = Utils.findRequiredViewAsType(source, R.id.txt_return_tips, "field 'txtReturnTips'", TextView.class);
    target.txtReturnTipsContent = Utils.findRequiredViewAsType(source, R.id.txt_return_tips_content, "field 'txtReturnTipsContent'", TextView.class);
    target.txtAddressName = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtAddressName'", TextView.class);
    target.txtAddressPhoneNo = Utils.findRequiredViewAsType(source, R.id.txt_address_phone_no, "field 'txtAddressPhoneNo'", TextView.class);
    target.txtReturnDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_return_detail_address, "field 'txtReturnDetailAddress'", TextView.class);
    target.txtReturnAddressTime = Utils.findRequiredViewAsType(source, R.id.txt_return_address_time, "field 'txtReturnAddressTime'", TextView.class);
    target.txtReturnCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_return_create_time, "field 'txtReturnCreateTime'", TextView.class);
    target.rlvReturnProgress = Utils.findRequiredViewAsType(source, R.id.rlv_return_progress, "field 'rlvReturnProgress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_undo, "field 'txtUndo' and method 'onViewClicked'");
    target.txtUndo = Utils.castView(view, R.id.txt_undo, "field 'txtUndo'", AppCompatTextView.class);
    viewUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_update, "field 'txtUpdate' and method 'onViewClicked'");
    target.txtUpdate = Utils.castView(view, R.id.txt_update, "field 'txtUpdate'", AppCompatTextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The service view gets only a click listener and no activity field. Its reference lives
    // solely in viewService.
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the service view, the fill-code view is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.txt_fill_code, "method 'onViewClicked'");
    viewFillCode = view;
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
    DelRefundActivity target = this.target;
    // Unbinding twice is rejected rather than ignored, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared, in the same set. A field added to
    // the binding must also be nulled here.
    target.ptvTitle = null;
    target.txtAddress = null;
    target.txtFinalPayment = null;
    target.txtReasonTitle = null;
    target.rlvReturnGoods = null;
    target.txtReceiveGoods = null;
    target.txtListReasonTitle = null;
    target.txtReturnGoodsNo = null;
    target.txtReturnTime = null;
    target.txtReturnNo = null;
    target.txtOrderNo = null;
    target.llAddress = null;
    target.rlChooseLogistics = null;
    target.rlFillCourier = null;
    target.txtReturnStatus = null;
    target.llBtm = null;
    target.txtReturnTips = null;
    target.txtReturnTipsContent = null;
    target.txtAddressName = null;
    target.txtAddressPhoneNo = null;
    target.txtReturnDetailAddress = null;
    target.txtReturnAddressTime = null;
    target.txtReturnCreateTime = null;
    target.rlvReturnProgress = null;
    target.txtUndo = null;
    target.txtUpdate = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable. The fields are then nulled as well. This must run before the fields are
    // nulled, since it calls methods through them.
    viewChooseLogistics.setOnClickListener(null);
    viewChooseLogistics = null;
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewFillCode.setOnClickListener(null);
    viewFillCode = null;
  }
}
