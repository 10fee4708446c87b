/*
 * Looks up the four TuxedoActivity views under a root view and stores them on the activity's
 * fields, then clears those fields in unbind. No click listeners are attached here.
 */
package com.dorlevia.modulehome.ui.tuxedo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PercentRectangleView;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;

public class TuxedoActivity_ViewBinding implements Unbinder {
  public TuxedoActivity target;

  @UiThread
  public TuxedoActivity_ViewBinding(TuxedoActivity target) {
    // Searches from the window decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuxedoActivity_ViewBinding(TuxedoActivity target, View source) {
    this.target = target;

    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rlvGroupBookingGoods = Utils.findRequiredViewAsType(source, R.id.rlv_group_booking_goods, "field 'rlvGroupBookingGoods'", RecyclerView.class);
    target.prvGoods = Utils.findRequiredViewAsType(source, R.id.prv_goods, "field 'prvGoods'", PercentRectangleView.class);
    target.rlvGroupPeople = Utils.findRequiredViewAsType(source, R.id.rlv_group_people, "field 'rlvGroupPeople'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuxedoActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the views be collected; the activity must not use them after this.
    target.ptvTitle = null;
    target.rlvGroupBookingGoods = null;
    target.prvGoods = null;
    target.rlvGroupPeople = null;
  }
}
