/*
 * Shows one author's profile and a paged list of that author's goods, which can be sorted by sales
 * volume or price. getBundleExtras reads the author id, initWidget builds the views and adapter,
 * and initData asks the presenter for the author and an unsorted first page. The presenter answers
 * through showAuthor, showPages, showNoMore and showToast. Sort tabs, pull-to-refresh and
 * load-more all go through refreshData or loadMoreData and share the synthesize, sortAscending and
 * sortType fields. A scroll listener moves the sort bar between an in-content parent and a pinned
 * parent.
 */
package com.dorlevia.modulehome.ui.goods.detail.author;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.AuthorVoEntity;
import com.dorlevia.commonlibrary.entity.ListEntity;
import com.dorlevia.commonlibrary.widget.AuthorFadingScrollView;
import com.dorlevia.commonlibrary.widget.ExpandTextView;
import com.dorlevia.commonlibrary.widget.ExpandableTextView;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.adapter.HomeSearchBookAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.screenshot.ClickUtils;
import app.image.ImageLoader;
import app.core.common.statusbar.StatusBarUtils;
import app.ui.ToastUtils2;
import app.author.detail.AuthorContract;
import app.author.detail.AuthorDetailPresenterImpl;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home/goods/detail/author")
public class AuthorAllActivity extends MVPBaseActivity<AuthorContract.AuthorView, AuthorDetailPresenterImpl> implements AuthorContract.AuthorView, View.OnClickListener, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R2.id.nsv_content_container)
    public AuthorFadingScrollView nsvContentContainer;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.ptv_column_title)
    public RelativeLayout ptvColumnTitle;
    @BindView(R2.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R2.id.ll_fixed_parent)
    public LinearLayout llFixedParent;
    @BindView(R2.id.inside_fixed_bar_parent)
    public LinearLayout insideFixedBarParent;
    @BindView(R2.id.rlv_product)
    public RecyclerView rlvProduct;
    @BindView(R2.id.rb_synthesize)
    public AppCompatTextView rbSynthesize;
    @BindView(R2.id.img_synthesize)
    public AppCompatImageView imgSynthesize;
    @BindView(R2.id.rb_sales_volume)
    public AppCompatTextView rbSalesVolume;
    @BindView(R2.id.img_sales_volume)
    public AppCompatImageView imgSalesVolume;
    @BindView(R2.id.rb_price)
    public AppCompatTextView rbPrice;
    @BindView(R2.id.img_price)
    public AppCompatImageView imgPrice;
    @BindView(R2.id.rl_inside_fixed)
    public LinearLayout rlInsideFixed;
    @BindView(R2.id.txt_author_name)
    public TextView txtAuthorName;
    @BindView(R2.id.txt_author_name_two)
    public TextView txtAuthorNameTwo;
    @BindView(R2.id.img_author_pic)
    public ImageView imgAuthorPic;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.etv)
    public ExpandTextView etv;
    @BindView(R2.id.tv_expandable_short)
    public ExpandableTextView tvExpandableShort;
    /**
     * Created in initAdapter, so initListener, which registers the item click on it, needs
     * initWidget to have run first.
     */
    public HomeSearchBookAdapter searchBookAdapter;
    /**
     * The list the adapter is built with, empty at creation, and the list showNoMore(true) sets
     * back as the adapter's data.
     */
    public List<ListEntity> goodsList;
    public AuthorVoEntity authorInfo;
    /**
     * Direction sent with a sort column; onViewClicked flips it on every click of the sales-volume
     * or price tab.
     */
    public boolean sortAscending = true;
    /**
     * Sort column code from onViewClicked: 2 for sales volume, 1 for price, starting at 2.
     */
    public int sortType = 2;
    /** True while the synthesize tab is shown, when no sort is sent. */
    private boolean synthesize = true;
    /**
     * Zero means no author; initData, refreshData and loadMoreData make no presenter call while it
     * is 0.
     */
    public long authorId = 0;
    /**
     * Set once in initView and read on every scroll event to decide when the sort bar pins.
     */
    public float titleBarHeight = 0.0f;

    @Override
    public AuthorDetailPresenterImpl createPresenter() {
        return new AuthorDetailPresenterImpl();
    }
    @Override
    public void showAuthor(AuthorVoEntity authorVoEntity) {
        tvExpandableShort.setText(authorVoEntity.getAboutAuthor());
        txtAuthorName.setText(authorVoEntity.getAuthorName());
        txtAuthorNameTwo.setText(authorVoEntity.getAuthorName());
        ImageLoader.getInstance().loadUrlCenterCrop(imgAuthorPic, authorVoEntity.getHeadImgUrl(), 0);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // Bundle.getLong returns 0 for a missing key, which leaves the activity in the no-author
        // state checked elsewhere.
        authorId = extras.getLong("key_author_id");
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    public boolean isStatusBarDark() {
        return false;
    }

    @Override
    public void initStatusBar() {
        // Starts with light status bar text; the scroll listener switches to dark text once the
        // content leaves the top.
        StatusBarUtils.with(this).fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.color_FFF).init();
    }

    @Override
    public void showNoMore(boolean noMore) {
        if (noMore) {
            searchBookAdapter.setNewInstance(goodsList);
        }
        // Runs whether or not noMore is true, so the refresh or load-more indicator always stops.
        finishRefresh(smartRefresh);
    }

    @Override
    public void initWidget() {
        initView();
        initAdapter();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items open only when ClickUtils.isClickAllowed returns true, which gates repeated taps.
        if (ClickUtils.isClickAllowed()) {
            List<?> data = adapter.getData();
            Bundle bundle = new Bundle();
            // Adapter data is cast to ListEntity at the tapped position, and its goods id is
            // passed under key_goods_id to the goods detail route.
            bundle.putLong("key_goods_id", ((ListEntity) data.get(position)).getGoodsId());
            // Fixed source label passed with every item opened from this screen.
            bundle.putString("key_detail_souce","知名作者专区");
            navigateTo("/home/home/goods/detail", bundle);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (authorId != 0) {
            // Both requests use the same id; the page request sends null order and column,
            // matching the synthesize tab that starts selected.
            presenter.loadAuthor(authorId);
            presenter.refreshPages(authorId, null, null);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListener() {
        imgBack.setOnClickListener(this);
        searchBookAdapter.setOnItemClickListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);

        nsvContentContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // pin the sort bar below the title bar once it scrolls past it
                if (scrollY >= (insideFixedBarParent.getTop() - titleBarHeight)) {
                    // The parent checks make each move happen once per crossing; adding a view
                    // that already has a parent throws IllegalStateException, so removal must come
                    // before addView.
                    if (rlInsideFixed.getParent() != llFixedParent) {
                        insideFixedBarParent.removeView(rlInsideFixed);
                        llFixedParent.addView(rlInsideFixed);
                    }
                } else {
                    if (rlInsideFixed.getParent() != insideFixedBarParent) {
                        llFixedParent.removeView(rlInsideFixed);
                        insideFixedBarParent.addView(rlInsideFixed);
                    }
                }
                // Light text only when scrolled exactly to the top; any other offset uses dark
                // text on the same white color.
                if (scrollY == 0) {
                    StatusBarUtils.with((Activity) getContext()).fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.color_FFF).init();
                } else {
                    StatusBarUtils.with((Activity) getContext()).fitsSystemWindows(false).statusBarDarkFont(true).statusBarColor(R.color.color_FFF).init();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_author;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the highlighted column's sort, or none on the synthesize tab.
        refreshData(synthesize ? null : sortAscending, synthesize ? null : sortType);
    }

    @Override
    public void showPages(final List<ListEntity> data, final boolean refresh) {
        // A refresh replaces the adapter's list; a load-more result is appended after the current
        // items.
        if (refresh) {
            searchBookAdapter.setNewInstance(data);
        } else {
            searchBookAdapter.addData(data);
        }
        finishRefresh(smartRefresh);
        // Pairs with showLoading in refreshData and loadMoreData.
        hideLoading();
    }

    @Override
    public void showToast(final String message) {
        // Also stops the refresh indicator, so a failed request shown as a toast does not leave it
        // spinning.
        super.showToast(message);
        finishRefresh(smartRefresh);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // imgBack is the only view given this listener here, so any click is treated as back.
        goBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; those view fields are null
        // until this call.
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        goodsList = new ArrayList<>();
        // One item per row via item_home_search, laid out vertically by the LinearLayoutManager.
        searchBookAdapter = new HomeSearchBookAdapter(R.layout.item_home_search, goodsList, getContext());
        rlvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvProduct.setAdapter(searchBookAdapter);
    }

    private void initView() {
        // Sum of the 44dp title bar dimension and BarUtils.getStatusBarHeight(). The scroll handler subtracts it so the
        // bar pins when it reaches the title bar's bottom, not the screen top.
        titleBarHeight = getResources().getDimension(R.dimen.dp_44) + BarUtils.getStatusBarHeight();
        // Highlights the synthesize tab at start, in step with synthesize being true.
        rbSynthesize.setTextColor(getResources().getColor(R.color.color_3FF));
        nsvContentContainer.setTabFadingView(llTitle);
        // The whole profile block is skipped unless ObjectUtils.isNotEmpty accepts authorInfo. showAuthor fills the
        // same views later.
        if (ObjectUtils.isNotEmpty(authorInfo)) {
            // The expandable text collapses to five visible lines and animates over 400 ms.
            etv.setContentTextColor(getResources().getColor(R.color.color_FFF));
            etv.setContent(authorInfo.getAboutAuthor());
            etv.setAnimationDuration(400);
            etv.setMinVisibleLines(5);
            tvExpandableShort.setText(authorInfo.getAboutAuthor());
            txtAuthorName.setText(authorInfo.getAuthorName());
            txtAuthorNameTwo.setText(authorInfo.getAuthorName());
            // Unlike showAuthor, which passes 0, this load supplies ic_author_empty as the
            // placeholder.
            ImageLoader.getInstance().loadUrlCenterCrop(imgAuthorPic, authorInfo.getHeadImgUrl(), R.drawable.ic_author_empty);
        }
    }

    /**
     * Null order and column mean no sort. With no author id it stops the indicator and shows an
     * error toast instead of loading.
     */
    private void refreshData(Boolean sortOrder, Integer sortCol) {
        if (authorId != 0) {
            showLoading();
            presenter.refreshPages(authorId, sortOrder, sortCol);
        } else {
            finishRefresh(smartRefresh);
            ToastUtils2.show(getContext(), "资源错误");
        }
    }

    /**
     * Same guard as refreshData but asks the presenter for the next page, keeping the sort that is
     * passed in.
     */
    private void loadMoreData(Boolean sortOrder, Integer sortCol) {
        if (authorId != 0) {
            showLoading();
            presenter.loadMorePages(authorId, sortOrder, sortCol);
        } else {
            finishRefresh(smartRefresh);
            ToastUtils2.show(getContext(), "资源错误");
        }
    }

    /**
     * Each sort tab highlights its own label, shows only its own arrow, and reloads from the first
     * page. Example from start (sortType 2, ascending true): a sales tap flips to false and sends
     * (false, 2); a second sales tap sends (true, 2); a price tap then resets to true because
     * sortType is 2, flips to false and sends (false, 1).
     */
    @OnClick({R2.id.ll_synthesize, R2.id.ll_sales_volume, R2.id.ll_price})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_synthesize) {
            imgSalesVolume.setVisibility(View.INVISIBLE);
            imgPrice.setVisibility(View.INVISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_3FF));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_333));
            rbPrice.setTextColor(getResources().getColor(R.color.color_333));
            // Clearing the sort here makes later refresh and load-more calls send null too, while
            // sortAscending and sortType keep their last values.
            synthesize = true;
            refreshData(null, null);
        } else if (id == R.id.ll_sales_volume) {
            // Coming from the price column resets the direction, so the first tap on a new column
            // always sends descending (false).
            if (sortType == 1) {
                sortAscending = true;
            }
            sortAscending = !sortAscending;
            // The arrow icon follows the new direction: ic_back_top for ascending, ic_back_bottom
            // for descending.
            imgSalesVolume.setImageResource(sortAscending ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);
            imgSalesVolume.setVisibility(View.VISIBLE);
            imgPrice.setVisibility(View.INVISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_333));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_3FF));
            rbPrice.setTextColor(getResources().getColor(R.color.color_333));
            // Set after the reset check above, which had to see the previous column.
            sortType = 2;
            synthesize = false;
            refreshData(sortAscending, sortType);
        } else if (id == R.id.ll_price) {
            // Mirrors the sales branch: switching from sales volume resets the direction before
            // the flip.
            if (sortType == 2) {
                sortAscending = true;
            }
            sortAscending = !sortAscending;
            imgPrice.setImageResource(sortAscending ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);
            imgSalesVolume.setVisibility(View.INVISIBLE);
            imgPrice.setVisibility(View.VISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_333));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_333));
            rbPrice.setTextColor(getResources().getColor(R.color.color_3FF));
            sortType = 1;
            synthesize = false;
            refreshData(sortAscending, sortType);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the current flag and type, or none while the "synthesize" tab is shown.
        loadMoreData(synthesize ? null : sortAscending, synthesize ? null : sortType);
    }
}
