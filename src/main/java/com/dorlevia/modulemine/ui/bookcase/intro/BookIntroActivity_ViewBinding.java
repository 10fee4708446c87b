/*
 * Looks up BookIntroActivity's title bar and description text views by id and stores them in the
 * activity's fields, and clears those fields again on unbind. Both views are required, and unbind
 * may be called only once.
 */
package com.dorlevia.modulemine.ui.bookcase.intro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.AlignTextView;
import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class BookIntroActivity_ViewBinding implements Unbinder {
  public BookIntroActivity activity;

  @UiThread
  public BookIntroActivity_ViewBinding(BookIntroActivity activity) {
    // Searches the whole window through its decor view, so the content layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BookIntroActivity_ViewBinding(BookIntroActivity activity, View source) {
    this.activity = activity;

    activity.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    activity.txtDescribe = Utils.findRequiredViewAsType(source, R.id.txt_describe, "field 'txtDescribe'", AlignTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookIntroActivity activity = this.activity;
    // A null reference means unbind already ran, so a repeated call throws instead of silently
    // passing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ptvTitle = null;
    activity.txtDescribe = null;
  }
}
