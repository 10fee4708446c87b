/*
 * Binds rvOrder and smartRefresh of OrderRetrieveFragment from a root view and clears both in
 * unbind. Only the two-argument constructor exists, so the caller must supply the fragment's
 * inflated view as root.
 */
package com.dorlevia.modulehome.ui.goods.order.retrieve;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.modulehome.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderRetrieveFragment_ViewBinding implements Unbinder {
  public OrderRetrieveFragment target;

  @UiThread
  public OrderRetrieveFragment_ViewBinding(OrderRetrieveFragment target, View source) {
    this.target = target;

    // Throws if an id is missing from the root or has a different view type.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRetrieveFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smartRefresh = null;
  }
}
