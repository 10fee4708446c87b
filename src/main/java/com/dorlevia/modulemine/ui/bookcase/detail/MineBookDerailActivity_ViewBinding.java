/*
 * Binds MineBookDerailActivity's views and click handlers to their layout ids, and releases them
 * again. The constructor looks up each required view under a root view, stores it in a field of
 * the activity, and wires nine clickable views to the activity's onViewClicked. unbind reverses
 * this: it clears the activity's fields, detaches the nine listeners and drops its own references.
 * Binding must happen once before the activity touches its view fields, and unbind may run only
 * once per instance.
 */
package com.dorlevia.modulemine.ui.bookcase.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineBookDerailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the bound fields; it is set to null on unbind, and a null value is
   * what marks the bindings as already cleared.
   */
  public MineBookDerailActivity activity;

  /**
   * Each of these nine fields keeps one clickable view so unbind can remove its listener; four of
   * them have no matching field on the activity, so this is their only reference.
   */
  public View introView;

  public View oneView;

  public View twoView;

  public View threeView;

  public View goodsView;

  public View allCommentView;

  public View writeReviewView;

  public View buyNowView;

  public View authorView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content;
   * the activity's layout must already be set.
   */
  @UiThread
  public MineBookDerailActivity_ViewBinding(MineBookDerailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: if an id is missing from the layout under source, or the view
   * has the wrong type, the library throws an IllegalStateException quoting the description
   * string, and binding stops part way.
   */
  @UiThread
  public MineBookDerailActivity_ViewBinding(final MineBookDerailActivity activity, View source) {
    this.activity = activity;

    // One scratch variable, reused for each view that needs both a field cast and a click
    // listener.
    View view;
    // Resolves and casts in one call; the quoted text only appears in the error message on
    // failure.
    activity.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
    activity.nsvContentContainer = Utils.findRequiredViewAsType(source, R.id.nsv_content_container, "field 'nsvContentContainer'", NestedScrollView.class);
    activity.rlvBookComment = Utils.findRequiredViewAsType(source, R.id.rlv_book_comment, "field 'rlvBookComment'", RecyclerView.class);
    activity.imgBookPic = Utils.findRequiredViewAsType(source, R.id.img_book_pic, "field 'imgBookPic'", ImageView.class);
    activity.txtBookName = Utils.findRequiredViewAsType(source, R.id.txt_book_name, "field 'txtBookName'", TextView.class);
    activity.txtBookTitle = Utils.findRequiredViewAsType(source, R.id.txt_book_title, "field 'txtBookTitle'", TextView.class);
    activity.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    activity.imgGoodsBookPic = Utils.findRequiredViewAsType(source, R.id.img_goods_book_pic, "field 'imgGoodsBookPic'", ImageView.class);
    activity.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    // Found first as a plain View and cast separately, because the same instance also receives a
    // listener and is stored in introView.
    view = Utils.findRequiredView(source, R.id.txt_intro, "field 'txtIntro' and method 'onViewClicked'");
    activity.txtIntro = Utils.castView(view, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    introView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick; the anonymous
    // class captures the activity, which is why unbind later removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding in this constructor forwards to this same handler with the clicked
        // view, so one method serves all nine views.
        activity.onViewClicked(p0);
      }
    });
    activity.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    activity.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    activity.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    activity.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    activity.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    activity.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    activity.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
    activity.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Typed as AppCompatTextView, so the layout view under this id must be that class or a
    // subclass, or the cast check fails.
    activity.txtProductSellingPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_selling_price, "field 'txtProductSellingPrice'", AppCompatTextView.class);
    activity.imgAuthorPic = Utils.findRequiredViewAsType(source, R.id.img_author_pic, "field 'imgAuthorPic'", ImageView.class);
    activity.txtAuthorName = Utils.findRequiredViewAsType(source, R.id.txt_author_name, "field 'txtAuthorName'", TextView.class);
    activity.txtAuthorAbout = Utils.findRequiredViewAsType(source, R.id.txt_author_about, "field 'txtAuthorAbout'", TextView.class);
    activity.rlBookComment = Utils.findRequiredViewAsType(source, R.id.rl_book_comment, "field 'rlBookComment'", RelativeLayout.class);
    activity.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    activity.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    activity.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    activity.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // This and the next three views are bound only for clicks; the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.txt_all_comment, "method 'onViewClicked'");
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_book_review, "method 'onViewClicked'");
    writeReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "method 'onViewClicked'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_author, "method 'onViewClicked'");
    authorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; a second call fails because the activity reference is already gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineBookDerailActivity activity = this.activity;
    // Guards against double unbinding, which would otherwise hit null fields further down.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the instance is marked unbound even if a later step throws.
    this.activity = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // is still referenced.
    activity.ptvTitle = null;
    activity.nsvContentContainer = null;
    activity.rlvBookComment = null;
    activity.imgBookPic = null;
    activity.txtBookName = null;
    activity.txtBookTitle = null;
    activity.ratingBar = null;
    activity.imgGoodsBookPic = null;
    activity.txtGoodsName = null;
    activity.txtIntro = null;
    activity.imgOne = null;
    activity.txtOne = null;
    activity.llOne = null;
    activity.imgTwo = null;
    activity.txtTwo = null;
    activity.llTwo = null;
    activity.imgThree = null;
    activity.txtThree = null;
    activity.llThree = null;
    activity.rlGoods = null;
    activity.txtProductSellingPrice = null;
    activity.imgAuthorPic = null;
    activity.txtAuthorName = null;
    activity.txtAuthorAbout = null;
    activity.rlBookComment = null;
    activity.llIntroduction = null;
    activity.llAuthor = null;
    activity.smartRefresh = null;
    activity.llComment = null;

    // Removing each listener breaks the view to listener to activity chain that the anonymous
    // listeners created.
    introView.setOnClickListener(null);
    introView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    allCommentView.setOnClickListener(null);
    allCommentView = null;
    writeReviewView.setOnClickListener(null);
    writeReviewView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    authorView.setOnClickListener(null);
    authorView = null;
  }
}
