/*
 * Connects ApplyInvoiceActivity to a view tree. The constructor looks up four required views into
 * the activity's fields. It also sends clicks on the commit, cancel and add-title views to
 * onViewClicked through debouncing listeners. unbind reverses all of this and may be called only
 * once.
 */
package com.dorlevia.modulemine.ui.invoice.apply;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  public ApplyInvoiceActivity activity;

  public View btnCommitView;

  public View txtCancelView;

  public View addInvoiceTitleView;

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.activity = target;

    View view;
    // Throws with this field description if the id is missing or the view has another type.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rbType = Utils.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioGroup.class);
    target.rlvName = Utils.findRequiredViewAsType(source, R.id.rlv_name, "field 'rlvName'", RecyclerView.class);
    target.rlvUnit = Utils.findRequiredViewAsType(source, R.id.rlv_unit, "field 'rlvUnit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    // Kept so that unbind can detach this listener later.
    btnCommitView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_invoice_title, "method 'onViewClicked'");
    addInvoiceTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceActivity target = this.activity;
    // The first call nulls activity, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ptvTitle = null;
    target.rbType = null;
    target.rlvName = null;
    target.rlvUnit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    addInvoiceTitleView.setOnClickListener(null);
    addInvoiceTitleView = null;
  }
}
