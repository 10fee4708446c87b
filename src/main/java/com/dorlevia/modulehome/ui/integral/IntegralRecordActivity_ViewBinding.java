/*
 * Assigns the integral-record activity's title bar and record list from its layout and clears both
 * on unbind. Nothing in this class sets listeners, so unbinding only nulls fields.
 */
package com.dorlevia.modulehome.ui.integral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  public IntegralRecordActivity target;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity's
    // content view is in place; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rlvIntegralRecord = Utils.findRequiredViewAsType(source, R.id.rlv_integral_record, "field 'rlvIntegralRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptvTitle = null;
    target.rlvIntegralRecord = null;
  }
}
