/*
 * Wires the sign-in center views to SignInCenterActivity's fields and click handler, and undoes
 * that wiring in unbind. The constructor finds each view under the source root and stores it on
 * the activity. It routes the button, the switch and two text links to onViewClicked. unbind may
 * run at most once and clears both the activity fields and the listeners.
 */
package com.dorlevia.modulehome.ui.signin;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulehome.R;

public class SignInCenterActivity_ViewBinding implements Unbinder {
  public SignInCenterActivity target;

  /**
   * Click-bound views are kept here so unbind can remove their listeners later.
   */
  public View viewTxtSignInRules;

  public View viewTxtIntegralRecord;

  public View viewBtnSignIn;

  public View viewSwOpenNewsTips;

  @UiThread
  public SignInCenterActivity_ViewBinding(SignInCenterActivity target) {
    // Searches from the window decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInCenterActivity_ViewBinding(final SignInCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rlvDayNum = Utils.findRequiredViewAsType(source, R.id.rlv_day_num, "field 'rlvDayNum'", RecyclerView.class);
    // findRequiredView throws an exception naming the field and method when the id is absent,
    // rather than returning null.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", AppCompatButton.class);
    viewBtnSignIn = view;
    // The debouncing listener ignores a further click until the main thread has handled this one,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_open_news_tips, "field 'swOpenNewsTips' and method 'onViewClicked'");
    target.swOpenNewsTips = Utils.castView(view, R.id.sw_open_news_tips, "field 'swOpenNewsTips'", Switch.class);
    viewSwOpenNewsTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sign_in_rules, "method 'onViewClicked'");
    viewTxtSignInRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_integral_record, "method 'onViewClicked'");
    viewTxtIntegralRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInCenterActivity target = this.target;
    // Because this.target is nulled first, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptvTitle = null;
    target.rlvDayNum = null;
    target.btnSignIn = null;
    target.swOpenNewsTips = null;

    // Removing the listeners stops the released views from calling back into the activity.
    viewBtnSignIn.setOnClickListener(null);
    viewBtnSignIn = null;
    viewSwOpenNewsTips.setOnClickListener(null);
    viewSwOpenNewsTips = null;
    viewTxtSignInRules.setOnClickListener(null);
    viewTxtSignInRules = null;
    viewTxtIntegralRecord.setOnClickListener(null);
    viewTxtIntegralRecord = null;
  }
}
