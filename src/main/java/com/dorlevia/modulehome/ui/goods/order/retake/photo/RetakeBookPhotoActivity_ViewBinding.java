/*
 * Fills each bound view field of RetakeBookPhotoActivity by finding its id under a root view and
 * casting it to the field's type, and sets those fields back to null in unbind. It holds the
 * activity as target until unbind clears it.
 */
package com.dorlevia.modulehome.ui.goods.order.retake.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;

public class RetakeBookPhotoActivity_ViewBinding implements Unbinder {
  public RetakeBookPhotoActivity target;

  @UiThread
  public RetakeBookPhotoActivity_ViewBinding(RetakeBookPhotoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetakeBookPhotoActivity_ViewBinding(RetakeBookPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.ivBookLogo = Utils.findRequiredViewAsType(source, R.id.iv_book_logo, "field 'ivBookLogo'", ImageView.class);
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'tvBookTitle'", TextView.class);
    target.tvErrorCause = Utils.findRequiredViewAsType(source, R.id.txt_error_cause, "field 'tvErrorCause'", TextView.class);
    target.tvRejectCause = Utils.findRequiredViewAsType(source, R.id.tv_reject_cause, "field 'tvRejectCause'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field 'slContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetakeBookPhotoActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields.
    this.target = null;

    target.ptvTitle = null;
    target.ivBookLogo = null;
    target.tvBookTitle = null;
    target.tvErrorCause = null;
    target.tvRejectCause = null;
    target.rvImages = null;
    target.slContent = null;
  }
}
