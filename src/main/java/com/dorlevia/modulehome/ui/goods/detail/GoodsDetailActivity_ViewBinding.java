/*
 * Binds the goods detail screen's views to fields of GoodsDetailActivity and routes taps on
 * fifteen views to that activity's single onViewClicked method, using Butter Knife's Utils lookups
 * and DebouncingOnClickListener. The constructor finds each view by resource id under a root view,
 * casts it to the field's type and assigns it straight into the activity. For each clickable view
 * it also keeps its own reference, so unbind can later detach the listener. unbind reverses both
 * steps: it nulls every activity field it set, then clears each stored view's listener. It can run
 * once per instance, and only after the constructor has finished.
 */
package com.dorlevia.modulehome.ui.goods.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PercentRectangleView;
import com.dorlevia.commonlibrary.widget.ScrollViewWithListener;
import com.dorlevia.commonlibrary.widget.UIndicator;
import com.dorlevia.commonlibrary.widget.countdownview.CountdownView;
import com.dorlevia.commonlibrary.widget.marqueeview.MarqueeView;
import com.dorlevia.modulehome.R;
import com.google.android.material.tabs.TabLayout;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Holds the only link between the activity and its bound views, apart from the activity's own
 * fields. The Unbinder contract lets the owner release the bindings through one unbind call.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also treats null here as the marker that
   * bindings were already cleared.
   */
  public GoodsDetailActivity target;

  /**
   * Each view* field keeps one view that received a click listener. Several of these views, such
   * as img_back or txt_read_more, have no activity field, so this is the only place unbind can
   * reach them to remove the listener.
   */
  public View viewTxtSpellingRules;

  public View viewRlBooksRecycling;

  public View viewRlAuthor;

  public View viewTxtJoinIn;

  public View viewLlMore;

  public View viewTxtReadMore;

  public View viewLlGoodsService;

  public View viewImgBack;

  public View viewRlShopCart;

  public View viewRlComment;

  public View viewTxtNowBuy;

  public View viewLlDistributionAddress;

  public View viewTxtCouponRedemption;

  public View viewImgCollection;

  public View viewRlService;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // getWindow().getDecorView() creates the decor view if it does not exist yet. A lookup then
    // fails cleanly with an exception instead of running against a null root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each binding must succeed or the constructor throws, so a constructed instance always has
   * every field below non-null. The target parameter is final because the anonymous listeners
   * below capture it.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the uncast View, which becomes
    // both the listener host and the stored view* field.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted text names the failing field in that error
    // message. The field type here is whatever the activity declares.
    target.ultraViewpager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UIndicator.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Clickable bindings follow a three-step order: find the raw view, cast it into the activity
    // field, then store it and attach the listener. The description mentions both the field and
    // the method, so a lookup failure names both.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    viewLlMore = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the view's handler. If ll_more and txt_now_buy are tapped before that posted
    // runnable runs, only the first tap reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class forwards to the same activity method with the tapped view.
        // The activity must tell the views apart, for example by clickedView.getId().
        target.onViewClicked(clickedView);
      }
    });
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_recommend, "field 'rlvRecommend'", RecyclerView.class);
    target.rlvAlsoBought = Utils.findRequiredViewAsType(source, R.id.rlv_also_bought, "field 'rlvAlsoBought'", RecyclerView.class);
    target.ultraBottom = Utils.findRequiredViewAsType(source, R.id.ultra_bottom, "field 'ultraBottom'", UltraViewPager.class);
    target.indicatorBottom = Utils.findRequiredViewAsType(source, R.id.indicator_bottom, "field 'indicatorBottom'", UIndicator.class);
    target.nsvContentContainer = Utils.findRequiredViewAsType(source, R.id.nsv_content_container, "field 'nsvContentContainer'", ScrollViewWithListener.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'viewDetails'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tab_product, "field 'tabProduct'", TabLayout.class);
    // These bindings use findRequiredView without a class, so the fields only need to be a View.
    // No cast check is made.
    target.viewAuthor = Utils.findRequiredView(source, R.id.view_author, "field 'viewAuthor'");
    target.viewRecommended = Utils.findRequiredView(source, R.id.view_recommended, "field 'viewRecommended'");
    target.viewDetail = Utils.findRequiredView(source, R.id.view_detail, "field 'viewDetail'");
    target.imgShoppingCart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
    // Same find, cast, store and listen sequence as ll_more. The activity field and viewTxtJoinIn
    // refer to the same view object.
    view = Utils.findRequiredView(source, R.id.txt_join_in, "field 'txtJoinIn' and method 'onViewClicked'");
    target.txtJoinIn = Utils.castView(view, R.id.txt_join_in, "field 'txtJoinIn'", TextView.class);
    viewTxtJoinIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rl_btm, "field 'rlBtm'", LinearLayout.class);
    target.txtJoinIn2 = Utils.findRequiredViewAsType(source, R.id.txt_join_in_, "field 'txtJoinIn2'", RelativeLayout.class);
    target.rlGoodsBtm = Utils.findRequiredViewAsType(source, R.id.rl_goods_bottom, "field 'rlGoodsBtm'", RelativeLayout.class);
    // The shop cart row is clickable. The count badge bound further down (txt_cart_sku_count) is a
    // separate, non-clickable field.
    view = Utils.findRequiredView(source, R.id.rl_shop_cart, "field 'rlShopCart' and method 'onViewClicked'");
    target.rlShopCart = Utils.castView(view, R.id.rl_shop_cart, "field 'rlShopCart'", RelativeLayout.class);
    viewRlShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtGoodsTitle = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'txtGoodsTitle'", AppCompatTextView.class);
    target.txtGoodsRemark = Utils.findRequiredViewAsType(source, R.id.txt_goods_remark, "field 'txtGoodsRemark'", AppCompatTextView.class);
    target.txtLexileFr = Utils.findRequiredViewAsType(source, R.id.txt_lexile_fr, "field 'txtLexileFr'", AppCompatTextView.class);
    target.txtAtorFr = Utils.findRequiredViewAsType(source, R.id.txt_ator_fr, "field 'txtAtorFr'", AppCompatTextView.class);
    target.txtAboutAuthor = Utils.findRequiredViewAsType(source, R.id.txt_about_author, "field 'txtAboutAuthor'", AppCompatTextView.class);
    target.rlvBasicAttr = Utils.findRequiredViewAsType(source, R.id.rlv_basic_attr, "field 'rlvBasicAttr'", RecyclerView.class);
    target.wvContentDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvContentDetail'", WebView.class);
    target.txtSellingPrice = Utils.findRequiredViewAsType(source, R.id.txt_selling_price, "field 'txtSellingPrice'", AppCompatTextView.class);
    target.txtMarketPrice = Utils.findRequiredViewAsType(source, R.id.txt_market_price, "field 'txtMarketPrice'", AppCompatTextView.class);
    target.txtCartSkuCount = Utils.findRequiredViewAsType(source, R.id.txt_cart_sku_count, "field 'txtCartSkuCount'", AppCompatTextView.class);
    target.rlvCommentLabel = Utils.findRequiredViewAsType(source, R.id.rlv_comment_label, "field 'rlvCommentLabel'", RecyclerView.class);
    target.rlvCommentTop = Utils.findRequiredViewAsType(source, R.id.rlv_comment_top, "field 'rlvCommentTop'", RecyclerView.class);
    target.rlvCommentBottom = Utils.findRequiredViewAsType(source, R.id.rlv_comment_bottom, "field 'rlvCommentBottom'", RecyclerView.class);
    target.txtAllComment = Utils.findRequiredViewAsType(source, R.id.txt_all_comment, "field 'txtAllComment'", TextView.class);
    target.prvGoods = Utils.findRequiredViewAsType(source, R.id.prv_goods, "field 'prvGoods'", PercentRectangleView.class);
    target.rlvCoupon = Utils.findRequiredViewAsType(source, R.id.rlv_coupon, "field 'rlvCoupon'", RecyclerView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.rlSecondsKill = Utils.findRequiredViewAsType(source, R.id.rl_seconds_kill, "field 'rlSecondsKill'", RelativeLayout.class);
    target.llSpellGroup = Utils.findRequiredViewAsType(source, R.id.ll_spell_group, "field 'llSpellGroup'", LinearLayout.class);
    target.txtSeckillSellingPrice = Utils.findRequiredViewAsType(source, R.id.txt_seckill_selling_price, "field 'txtSeckillSellingPrice'", TextView.class);
    target.txtSeckillMarketPrice = Utils.findRequiredViewAsType(source, R.id.txt_seckill_market_price, "field 'txtSeckillMarketPrice'", TextView.class);
    // The countdown widget is bound like any other field. It keeps a reference to the activity's
    // view tree until unbind nulls it.
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtGroupPriceDescribe = Utils.findRequiredViewAsType(source, R.id.txt_group_price_describe, "field 'txtGroupPriceDescribe'", TextView.class);
    target.txtGroupLabel = Utils.findRequiredViewAsType(source, R.id.txt_group_label, "field 'txtGroupLabel'", TextView.class);
    target.llOrdinaryBtm = Utils.findRequiredViewAsType(source, R.id.ll_ordinary_btm, "field 'llOrdinaryBtm'", LinearLayout.class);
    target.llGroupBtm = Utils.findRequiredViewAsType(source, R.id.ll_group_btm, "field 'llGroupBtm'", LinearLayout.class);
    target.rlGroupRules = Utils.findRequiredViewAsType(source, R.id.rl_group_rules, "field 'rlGroupRules'", RelativeLayout.class);
    target.rlGroupDetail = Utils.findRequiredViewAsType(source, R.id.rl_group_detail, "field 'rlGroupDetail'", RelativeLayout.class);
    target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.marqueeView2, "field 'marqueeView2'", MarqueeView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.txtGroupNum = Utils.findRequiredViewAsType(source, R.id.txt_group_num, "field 'txtGroupNum'", TextView.class);
    // The spelling rules text is both stored in the activity and given a debounced click listener,
    // so it appears in both cleanup blocks of unbind.
    view = Utils.findRequiredView(source, R.id.txt_spelling_rules, "field 'txtSpellingRules' and method 'onViewClicked'");
    target.txtSpellingRules = Utils.castView(view, R.id.txt_spelling_rules, "field 'txtSpellingRules'", TextView.class);
    viewTxtSpellingRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name cbCollection differs from the id img_collection. Error messages quote the
    // field name, while onViewClicked would see the img_collection id. The cast requires the
    // layout view to be a CheckBox.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'cbCollection' and method 'onViewClicked'");
    target.cbCollection = Utils.castView(view, R.id.img_collection, "field 'cbCollection'", CheckBox.class);
    viewImgCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A clickable RelativeLayout. Taps anywhere inside it reach onViewClicked unless a child view
    // consumes them first.
    view = Utils.findRequiredView(source, R.id.rl_books_recycling, "field 'rlBooksRecycling' and method 'onViewClicked'");
    target.rlBooksRecycling = Utils.castView(view, R.id.rl_books_recycling, "field 'rlBooksRecycling'", RelativeLayout.class);
    viewRlBooksRecycling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtCommentNo = Utils.findRequiredViewAsType(source, R.id.txt_comment_no, "field 'txtCommentNo'", AppCompatTextView.class);
    target.viewInfo = Utils.findRequiredView(source, R.id.view_information, "field 'viewInfo'");
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.rlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    target.txtCouponsSellingPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupons_selling_price, "field 'txtCouponsSellingPrice'", TextView.class);
    target.txtCouponsAfterSellingPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupons_after_selling_price, "field 'txtCouponsAfterSellingPrice'", TextView.class);
    target.txtCouponsMarketPrice = Utils.findRequiredViewAsType(source, R.id.txt_coupons_market_price, "field 'txtCouponsMarketPrice'", TextView.class);
    target.llFr = Utils.findRequiredViewAsType(source, R.id.ll_fr, "field 'llFr'", LinearLayout.class);
    target.txtDistributionAddress = Utils.findRequiredViewAsType(source, R.id.txt_distribution_address, "field 'txtDistributionAddress'", AppCompatTextView.class);
    target.txtDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txt_delivery_time, "field 'txtDeliveryTime'", AppCompatTextView.class);
    // The goods service row is clickable. Its title and content texts bound just below are plain
    // fields with no listeners.
    view = Utils.findRequiredView(source, R.id.ll_goods_service, "field 'llGoodsService' and method 'onViewClicked'");
    target.llGoodsService = Utils.castView(view, R.id.ll_goods_service, "field 'llGoodsService'", LinearLayout.class);
    viewLlGoodsService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtGoodsServiceTitle = Utils.findRequiredViewAsType(source, R.id.txt_goods_service_title, "field 'txtGoodsServiceTitle'", AppCompatTextView.class);
    target.txtFreightAmountContent = Utils.findRequiredViewAsType(source, R.id.txt_freight_amount_content, "field 'txtFreightAmountContent'", AppCompatTextView.class);
    target.txtPod = Utils.findRequiredViewAsType(source, R.id.txt_pod, "field 'txtPod'", AppCompatTextView.class);
    target.imgPod = Utils.findRequiredViewAsType(source, R.id.img_pod, "field 'imgPod'", AppCompatImageView.class);
    target.rlDistributionAddress = Utils.findRequiredViewAsType(source, R.id.rl_distribution_address, "field 'rlDistributionAddress'", RelativeLayout.class);
    target.txtServiceRight = Utils.findRequiredViewAsType(source, R.id.txt_service_right, "field 'txtServiceRight'", TextView.class);
    // A method-only binding: the description mentions just onViewClicked and no activity field is
    // assigned. viewImgBack is the sole reference kept for cleanup.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Another method-only binding, handled the same way as img_back. The activity has no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.txt_read_more, "method 'onViewClicked'");
    viewTxtReadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_author is clickable, but view_author bound earlier is a separate plain View. Only this id
    // triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_author, "method 'onViewClicked'");
    viewRlAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The buy-now view receives only a listener. Debouncing here means a rapid double tap calls
    // onViewClicked once per posted re-enable cycle.
    view = Utils.findRequiredView(source, R.id.txt_now_buy, "method 'onViewClicked'");
    viewTxtNowBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Comment row click binding. The comment lists bound above are separate fields with no
    // listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onViewClicked'");
    viewRlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Service row click binding, stored in viewRlService for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Coupon redemption click binding. There is no activity field, so only viewTxtCouponRedemption
    // holds this view.
    view = Utils.findRequiredView(source, R.id.txt_coupon_redemption, "method 'onViewClicked'");
    viewTxtCouponRedemption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable binding. There are fifteen view* fields in all, and each gets exactly one
    // listener here.
    view = Utils.findRequiredView(source, R.id.ll_distribution_address, "method 'onViewClicked'");
    viewLlDistributionAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared first and the activity still reached
    // below.
    GoodsDetailActivity target = this.target;
    // A second unbind on the same instance fails fast here before touching any views. The view*
    // fields were already nulled on the first call, so dereferencing them again would throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest marks the instance as cleared. If a later step threw, a retry
    // would still stop at the check above.
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the activity no longer
    // holds views after unbinding. Any activity code touching these fields afterwards sees null.
    target.ultraViewpager = null;
    target.indicator = null;
    target.toolBar = null;
    target.llMore = null;
    target.rlvRecommend = null;
    target.rlvAlsoBought = null;
    target.ultraBottom = null;
    target.indicatorBottom = null;
    target.nsvContentContainer = null;
    target.viewDetails = null;
    target.coordinatorLayout = null;
    target.llTitle = null;
    target.tabProduct = null;
    target.viewAuthor = null;
    target.viewRecommended = null;
    target.viewDetail = null;
    target.imgShoppingCart = null;
    target.txtJoinIn = null;
    target.rlBtm = null;
    target.txtJoinIn2 = null;
    target.rlGoodsBtm = null;
    target.rlShopCart = null;
    target.txtGoodsTitle = null;
    target.txtGoodsRemark = null;
    target.txtLexileFr = null;
    target.txtAtorFr = null;
    target.txtAboutAuthor = null;
    target.rlvBasicAttr = null;
    target.wvContentDetail = null;
    target.txtSellingPrice = null;
    target.txtMarketPrice = null;
    target.txtCartSkuCount = null;
    target.rlvCommentLabel = null;
    target.rlvCommentTop = null;
    target.rlvCommentBottom = null;
    target.txtAllComment = null;
    target.prvGoods = null;
    target.rlvCoupon = null;
    target.viewBottom = null;
    target.rlSecondsKill = null;
    target.llSpellGroup = null;
    target.txtSeckillSellingPrice = null;
    target.txtSeckillMarketPrice = null;
    target.countDown = null;
    target.txtTime = null;
    target.txtGroupPriceDescribe = null;
    target.txtGroupLabel = null;
    target.llOrdinaryBtm = null;
    target.llGroupBtm = null;
    target.rlGroupRules = null;
    target.rlGroupDetail = null;
    target.marqueeView2 = null;
    target.llGroup = null;
    target.rlCoupon = null;
    target.txtGroupNum = null;
    target.txtSpellingRules = null;
    target.cbCollection = null;
    target.rlBooksRecycling = null;
    target.txtCommentNo = null;
    target.viewInfo = null;
    target.imgEmpty = null;
    target.rlCoupons = null;
    target.txtCouponsSellingPrice = null;
    target.txtCouponsAfterSellingPrice = null;
    target.txtCouponsMarketPrice = null;
    target.llFr = null;
    target.txtDistributionAddress = null;
    target.txtDeliveryTime = null;
    target.llGoodsService = null;
    target.txtGoodsServiceTitle = null;
    target.txtFreightAmountContent = null;
    target.txtPod = null;
    target.imgPod = null;
    target.rlDistributionAddress = null;
    // The nulling list must match the constructor's assignments. A field added there but not here
    // would keep its view referenced after unbind.
    target.txtServiceRight = null;

    // Removing each listener drops the anonymous class, which captures target. Without this, the
    // view would keep the activity reachable through its listener. Each view* field is non-null
    // here because a completed constructor set all fifteen.
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
    viewTxtJoinIn.setOnClickListener(null);
    viewTxtJoinIn = null;
    viewRlShopCart.setOnClickListener(null);
    viewRlShopCart = null;
    viewTxtSpellingRules.setOnClickListener(null);
    viewTxtSpellingRules = null;
    viewImgCollection.setOnClickListener(null);
    viewImgCollection = null;
    viewRlBooksRecycling.setOnClickListener(null);
    viewRlBooksRecycling = null;
    viewLlGoodsService.setOnClickListener(null);
    viewLlGoodsService = null;
    // img_back and the other method-only views are cleaned up only through their view* fields,
    // because the activity never held them.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTxtReadMore.setOnClickListener(null);
    viewTxtReadMore = null;
    viewRlAuthor.setOnClickListener(null);
    viewRlAuthor = null;
    viewTxtNowBuy.setOnClickListener(null);
    viewTxtNowBuy = null;
    viewRlComment.setOnClickListener(null);
    viewRlComment = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewTxtCouponRedemption.setOnClickListener(null);
    viewTxtCouponRedemption = null;
    // The last listener removal. After this the instance holds no views, and its target is null.
    viewLlDistributionAddress.setOnClickListener(null);
    viewLlDistributionAddress = null;
  }
}
