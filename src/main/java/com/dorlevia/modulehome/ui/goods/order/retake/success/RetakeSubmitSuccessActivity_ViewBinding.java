/*
 * Finds the title view and both buttons of RetakeSubmitSuccessActivity under a root view, casts
 * each to its field type and assigns it, then sets them to null in unbind.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.success;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;

public class RetakeSubmitSuccessActivity_ViewBinding implements Unbinder {
  public RetakeSubmitSuccessActivity target;

  @UiThread
  public RetakeSubmitSuccessActivity_ViewBinding(RetakeSubmitSuccessActivity target) {
    // Uses the window's decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetakeSubmitSuccessActivity_ViewBinding(RetakeSubmitSuccessActivity target, View source) {
    this.target = target;

    // Throws if a required id is absent or has a different view type.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.tvGoHome = Utils.findRequiredViewAsType(source, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetakeSubmitSuccessActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptvTitle = null;
    target.tvGoHome = null;
    target.tvGoOrder = null;
  }
}
