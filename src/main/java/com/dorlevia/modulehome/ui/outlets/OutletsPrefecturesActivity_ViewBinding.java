/*
 * Assigns the outlets activity's tab bar and pager from its layout and sends img_back clicks to
 * onViewClicked. The back view is kept in imgBackView so unbind can remove its listener. unbind
 * nulls the activity's fields and must be called only once.
 */
package com.dorlevia.modulehome.ui.outlets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.modulehome.R;
import com.google.android.material.tabs.TabLayout;

public class OutletsPrefecturesActivity_ViewBinding implements Unbinder {
  public OutletsPrefecturesActivity target;

  public View imgBackView;

  @UiThread
  public OutletsPrefecturesActivity_ViewBinding(OutletsPrefecturesActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutletsPrefecturesActivity_ViewBinding(final OutletsPrefecturesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabDimensionality = Utils.findRequiredViewAsType(source, R.id.tab_dimensionality, "field 'tabDimensionality'", TabLayout.class);
    target.nvpContent = Utils.findRequiredViewAsType(source, R.id.nvp_content, "field 'nvpContent'", NoScrollViewPagers.class);
    // img_back has no field on the activity; the view is found only to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutletsPrefecturesActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabDimensionality = null;
    target.nvpContent = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
