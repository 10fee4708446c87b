/*
 * Connects MainActivity's content pager, four tab buttons and tab bar fields to views in its
 * layout, and clears them on unbind. Each lookup is by id under the given root and fails if the
 * view is missing or has the wrong type. No listeners are attached here; MainActivity.initListener
 * registers the tab bar listeners itself. unbind may run only once, and a second call throws.
 */
package com.dorlevia.modulemain.ui.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.ManualRadioGroup;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.modulemain.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vpMainContent'", NoScrollViewPagers.class);
    target.rbTabOne = Utils.findRequiredViewAsType(source, R.id.rb_tab_one, "field 'rbTabOne'", RadioButton.class);
    target.rbTabTwo = Utils.findRequiredViewAsType(source, R.id.rb_tab_two, "field 'rbTabTwo'", RadioButton.class);
    target.rbTabThree = Utils.findRequiredViewAsType(source, R.id.rb_tab_three, "field 'rbTabThree'", RadioButton.class);
    target.rbTabFour = Utils.findRequiredViewAsType(source, R.id.rb_tab_four, "field 'rbTabFour'", RadioButton.class);
    target.rgTabBar = Utils.findRequiredViewAsType(source, R.id.rg_tab_bar, "field 'rgTabBar'", ManualRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMainContent = null;
    target.rbTabOne = null;
    target.rbTabTwo = null;
    target.rbTabThree = null;
    target.rbTabFour = null;
    target.rgTabBar = null;
  }
}
