/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id inside a given root view and
 * stores them in its public fields, then clears those fields again on unbind.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.item;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.modulehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RetakeOrderItemFragment_ViewBinding implements Unbinder {
  public RetakeOrderItemFragment target;

  @UiThread
  public RetakeOrderItemFragment_ViewBinding(RetakeOrderItemFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the quoted field
    // name labels that error.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetakeOrderItemFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smartRefresh = null;
  }
}
