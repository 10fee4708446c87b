/*
 * Connects the home fragment's layout to the fragment by looking up each required view by id under
 * the source view, casting it to the field's type and assigning it into the target. It also sends
 * clicks on five views to the fragment's onViewClicked. The five clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners as well as null the fragment's
 * fields. Call unbind at most once after the constructor; a second call finds target null and
 * throws IllegalStateException.
 */
package com.dorlevia.modulehome.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.countdownview.CountdownView;
import com.dorlevia.modulehome.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  public HomeFragment target;

  public View rlvSearchView;

  public View txtSeckillMoreView;

  public View imgBannerActivityView;

  /**
   * The QR-code view and the goods-classify view have no field on the fragment, so these two
   * references are the only handle unbind has for removing their listeners.
   */
  public View rlQrCodeView;

  public View llGoodsClassifyView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.rlvCategory = Utils.findRequiredViewAsType(source, R.id.rlv_category, "field 'rlvCategory'", RecyclerView.class);
    target.rlvHomeBooks = Utils.findRequiredViewAsType(source, R.id.rlv_home_books, "field 'rlvHomeBooks'", RecyclerView.class);
    target.rlvSeckill = Utils.findRequiredViewAsType(source, R.id.rlv_seckill, "field 'rlvSeckill'", RecyclerView.class);
    target.rlvBookList = Utils.findRequiredViewAsType(source, R.id.rlv_book_list, "field 'rlvBookList'", RecyclerView.class);
    // The same local view is found once, then cast into the field, stored for unbind and given a
    // listener, so all three refer to one instance.
    view = Utils.findRequiredView(source, R.id.rlv_search, "field 'rlvSearch' and method 'onViewClicked'");
    target.rlvSearch = Utils.castView(view, R.id.rlv_search, "field 'rlvSearch'", RelativeLayout.class);
    rlvSearchView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself, so onViewClicked must tell the five sources apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mHomeBanner'", Banner.class);
    target.mHomeBannerActivity = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'mHomeBannerActivity'", Banner.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.txt_seckill_more, "field 'txtSeckillMore' and method 'onViewClicked'");
    target.txtSeckillMore = Utils.castView(view, R.id.txt_seckill_more, "field 'txtSeckillMore'", AppCompatTextView.class);
    txtSeckillMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabBookList = Utils.findRequiredViewAsType(source, R.id.tab_book_list, "field 'tabBookList'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_banner_activity, "field 'imgBannerActivity' and method 'onViewClicked'");
    target.imgBannerActivity = Utils.castView(view, R.id.img_banner_activity, "field 'imgBannerActivity'", AppCompatImageView.class);
    imgBannerActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvFloor = Utils.findRequiredViewAsType(source, R.id.rlv_floor, "field 'rlvFloor'", RecyclerView.class);
    target.txtGoodsCount = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'txtGoodsCount'", TextView.class);
    // Only a listener is bound here, so the view is found without a cast.
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onViewClicked'");
    rlQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_classify, "method 'onViewClicked'");
    llGoodsClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is set
    // to null.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding it.
    target.rlvCategory = null;
    target.rlvHomeBooks = null;
    target.rlvSeckill = null;
    target.rlvBookList = null;
    target.rlvSearch = null;
    target.smartRefresh = null;
    target.mHomeBanner = null;
    target.mHomeBannerActivity = null;
    target.countDown = null;
    target.txtSeckillMore = null;
    target.tabBookList = null;
    target.imgBannerActivity = null;
    target.rlvFloor = null;
    target.txtGoodsCount = null;

    // Each listener captures the fragment, so it is removed before the stored view reference is
    // dropped.
    rlvSearchView.setOnClickListener(null);
    rlvSearchView = null;
    txtSeckillMoreView.setOnClickListener(null);
    txtSeckillMoreView = null;
    imgBannerActivityView.setOnClickListener(null);
    imgBannerActivityView = null;
    rlQrCodeView.setOnClickListener(null);
    rlQrCodeView = null;
    llGoodsClassifyView.setOnClickListener(null);
    llGoodsClassifyView = null;
  }
}
