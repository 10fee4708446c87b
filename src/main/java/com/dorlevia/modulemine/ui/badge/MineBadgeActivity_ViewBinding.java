/*
 * Finds the four views MineBadgeActivity uses by id, stores them in its public fields, and nulls
 * them again on unbind; unbind works once and throws on any later call.
 */
package com.dorlevia.modulemine.ui.badge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class MineBadgeActivity_ViewBinding implements Unbinder {
  public MineBadgeActivity target;

  @UiThread
  public MineBadgeActivity_ViewBinding(MineBadgeActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBadgeActivity_ViewBinding(MineBadgeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rlvMineBadge = Utils.findRequiredViewAsType(source, R.id.rlv_mine_badge, "field 'rlvMineBadge'", RecyclerView.class);
    target.txtBadgeCount = Utils.findRequiredViewAsType(source, R.id.txt_badge_count, "field 'txtBadgeCount'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBadgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.ptvTitle = null;
    target.rlvMineBadge = null;
    target.txtBadgeCount = null;
    target.imgPic = null;
  }
}
