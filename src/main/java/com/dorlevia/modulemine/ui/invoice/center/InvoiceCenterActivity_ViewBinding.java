/*
 * Binds InvoiceCenterActivity's title view, tab layout and pager from a view tree into its fields,
 * and clears them again in unbind. Each lookup throws if the id is missing or has the wrong type.
 * A second unbind throws because target is already null.
 */
package com.dorlevia.modulemine.ui.invoice.center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.google.android.material.tabs.TabLayout;

public class InvoiceCenterActivity_ViewBinding implements Unbinder {
  public InvoiceCenterActivity target;

  @UiThread
  public InvoiceCenterActivity_ViewBinding(InvoiceCenterActivity target) {
    // Searches from the window's decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceCenterActivity_ViewBinding(InvoiceCenterActivity target, View source) {
    this.target = target;

    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.tabInvoice = Utils.findRequiredViewAsType(source, R.id.tab_invoice, "field 'tabInvoice'", TabLayout.class);
    target.vpInvoice = Utils.findRequiredViewAsType(source, R.id.vp_invoice, "field 'vpInvoice'", NoScrollViewPagers.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptvTitle = null;
    target.tabInvoice = null;
    target.vpInvoice = null;
  }
}
