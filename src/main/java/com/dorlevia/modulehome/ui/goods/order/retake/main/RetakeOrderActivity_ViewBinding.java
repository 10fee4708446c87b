/*
 * Finds the activity's title bar, tab layout, pager, select-all icon, counter, submit button and
 * bottom bar by id and assigns them to its public fields, then sets them all back to null on
 * unbind.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;
import com.google.android.material.tabs.TabLayout;

public class RetakeOrderActivity_ViewBinding implements Unbinder {
  public RetakeOrderActivity target;

  @UiThread
  public RetakeOrderActivity_ViewBinding(RetakeOrderActivity target) {
    // Without an explicit root, the lookups search the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetakeOrderActivity_ViewBinding(RetakeOrderActivity target, View source) {
    this.target = target;

    // Every lookup fails when its id is absent or the view is not the expected type, and the
    // quoted field name goes into that error message.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.tabOlder = Utils.findRequiredViewAsType(source, R.id.tab_older, "field 'tabOlder'", TabLayout.class);
    target.vpOrderContent = Utils.findRequiredViewAsType(source, R.id.vp_order_content, "field 'vpOrderContent'", NoScrollViewPagers.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvRetakeSubmit = Utils.findRequiredViewAsType(source, R.id.tv_retake_submit, "field 'tvRetakeSubmit'", TextView.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetakeOrderActivity target = this.target;
    // A second call finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that touches them must not run
    // after unbind.
    target.ptvTitle = null;
    target.tabOlder = null;
    target.vpOrderContent = null;
    target.ivSelectAll = null;
    target.tvSelectCount = null;
    target.tvRetakeSubmit = null;
    target.flBottom = null;
  }
}
