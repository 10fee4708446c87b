/*
 * Finds fifteen MineBookCaseActivity views by id, assigns them to its public fields, and routes
 * clicks on btn_confirm to onViewClicked. The one-argument constructor searches the activity's
 * window decor view. unbind may run once: it nulls every field, removes the confirm button
 * listener and throws if called again.
 */
package com.dorlevia.modulemine.ui.bookcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.dorlevia.modulemine.widget.SwipeRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineBookCaseActivity_ViewBinding implements Unbinder {
  public MineBookCaseActivity target;

  /**
   * Kept only so unbind can detach the click listener from the confirm button.
   */
  public View viewBtnConfirm;

  @UiThread
  public MineBookCaseActivity_ViewBinding(MineBookCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBookCaseActivity_ViewBinding(final MineBookCaseActivity target, View source) {
    this.target = target;

    View view;
    target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    target.rlInsideFixed = Utils.findRequiredViewAsType(source, R.id.rl_inside_fixed, "field 'rlInsideFixed'", LinearLayout.class);
    target.nsvContentContainer = Utils.findRequiredViewAsType(source, R.id.nsv_content_container, "field 'nsvContentContainer'", NestedScrollView.class);
    target.llFixedParent = Utils.findRequiredViewAsType(source, R.id.ll_fixed_parent, "field 'llFixedParent'", LinearLayout.class);
    target.insideFixedBarParent = Utils.findRequiredViewAsType(source, R.id.inside_fixed_bar_parent, "field 'insideFixedBarParent'", LinearLayout.class);
    target.rlvBookCase = Utils.findRequiredViewAsType(source, R.id.rlv_book_case, "field 'rlvBookCase'", SwipeRecyclerView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rl_btm, "field 'rlBtm'", RelativeLayout.class);
    target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
    // No type check here, so the field receives the view as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", AppCompatImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The description text names the handler method in the exception thrown when btn_confirm is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    // The debouncing listener ignores further taps until its re-enable, posted to the main thread,
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so this anonymous listener can use it; the listener thus holds the
        // activity until unbind removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBookCaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptvTitle = null;
    target.rlInsideFixed = null;
    target.nsvContentContainer = null;
    target.llFixedParent = null;
    target.insideFixedBarParent = null;
    target.rlvBookCase = null;
    target.rgTop = null;
    target.rgBottom = null;
    target.rlBtm = null;
    target.tabProduct = null;
    target.viewLine = null;
    target.llShare = null;
    target.bottom = null;
    target.imgPic = null;
    target.smartRefresh = null;

    // Detaching the listener drops the button's reference to the activity before the stored view
    // reference is cleared.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
