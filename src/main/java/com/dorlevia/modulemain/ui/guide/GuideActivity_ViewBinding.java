/*
 * Connects GuideActivity's view fields and its click handler to views in the layout, and undoes
 * this on unbind. The constructor finds each view by id under the given root and fails if a view
 * is missing or has the wrong type. It routes button clicks to onViewClicked through a debouncing
 * listener. unbind may run only once; a second call throws.
 */
package com.dorlevia.modulemain.ui.guide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.UIndicator;
import com.dorlevia.modulemain.R;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View clickView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_experience_immediately, "field 'mBtnExperienceIm' and method 'onViewClicked'");
    target.mBtnExperienceIm = Utils.castView(view, R.id.btn_experience_immediately, "field 'mBtnExperienceIm'", AppCompatButton.class);
    // Held so that unbind can detach the click listener from the same view.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.indicator = null;
    target.mBtnExperienceIm = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
