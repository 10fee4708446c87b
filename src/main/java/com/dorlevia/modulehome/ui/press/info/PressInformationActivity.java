/*
 * Shows one press's profile and a paged list of its books, with a sort bar that stays on screen as
 * the page scrolls. The press id comes from the launch bundle. The initial load, pull-to-refresh,
 * load-more and each sort-tab tap all send that id to PressGoodsPresenter, which answers through
 * the View2 callbacks. showGoodsList either replaces or appends the adapter's rows, and
 * showPressDetail fills the header. The fields synthesize, sortType and sortAscending hold the
 * chosen tab, so later refreshes and page loads reuse the same sort.
 */
package com.dorlevia.modulehome.ui.press.info;

import android.app.Activity;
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
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.entity.ListEntity;
import com.dorlevia.commonlibrary.entity.PressVoEntity;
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

import app.image.ImageLoader;
import app.screenshot.ClickUtils;
import app.ui.ToastUtils2;
import app.press.goods.PressGoodsContract;
import app.press.goods.PressGoodsPresenter;
import app.core.common.statusbar.StatusBarUtils;
import com.lib.util.core.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home/press/info")
public class PressInformationActivity extends MVPBaseActivity<PressGoodsContract.View2, PressGoodsPresenter>
        implements PressGoodsContract.View2, View.OnClickListener, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.img_author_pic)
    public ImageView imgAuthorPic;
    @BindView(R2.id.txt_author_name)
    public TextView txtAuthorName;
    @BindView(R2.id.txt_author_name_two)
    public TextView txtAuthorNameTwo;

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

    @BindView(R2.id.rlv_product)
    public RecyclerView rlvProduct;

    /**
     * Bound by a raw resource id, not an R2 constant like the other views.
     */
    @BindView(3733)
    public ExpandTextView etv;
    @BindView(R2.id.nsv_content_container)
    public AuthorFadingScrollView nsvContentContainer;
    @BindView(R2.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R2.id.ptv_column_title)
    public RelativeLayout ptvColumnTitle;
    @BindView(R2.id.tv_expandable_short)
    public ExpandableTextView tvExpandableShort;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.inside_fixed_bar_parent)
    public LinearLayout insideFixedBarParent;

    @BindView(R2.id.ll_fixed_parent)
    public LinearLayout llFixedParent;
    @BindView(R2.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    /**
     * The adapter's starting backing list, created in initBookList; showEmpty hands it back to the
     * adapter on an empty refresh.
     */
    public List<ListEntity> books;
    public HomeSearchBookAdapter bookAdapter;
    /**
     * Flipped on each tap of a sort tab before it is sent, so it holds the direction of the last
     * request, not the next one.
     */
    public boolean sortAscending = true;
    /**
     * Holds 2 after a sales-volume tap and 1 after a price tap. It starts at 2, which lets a first
     * price tap reset the direction. It keeps its value while the synthesize tab is shown.
     */
    public int sortType = 2;
    /** True while the synthesize tab is shown, when no sort is sent. */
    private boolean synthesize = true;

    /**
     * Stays 0 when the launch bundle has no "key_press_id", because Bundle.getLong defaults to 0.
     * Every load path checks for 0 before calling the presenter.
     */
    public long pressId = 0;
    /**
     * Scroll offset at which the sort bar is pinned: the 44dp title bar plus the status bar
     * height, in pixels.
     */
    public float titleBarHeight = 0;
    /**
     * Reloads the first page with the given sort and also reloads the press header. Null arguments
     * mean no sort. With no press id, it stops the refresh indicator and shows an error toast
     * instead of calling the presenter.
     */
    private void refreshBooks(Boolean ascending, Integer sort) {
        if (pressId != 0) {
            showLoading();
            presenter.refresh(pressId, ascending, sort);
            presenter.loadPressDetail(pressId);
        } else {
            finishRefresh(smartRefresh);
            ToastUtils2.show(getContext(), "资源错误");
        }
    }

    private void initBookList() {
        books = new ArrayList<>();
        // The adapter is given the books list itself as its data. showGoodsList later swaps in or
        // appends the presenter's lists.
        bookAdapter = new HomeSearchBookAdapter(R.layout.item_home_search, books, getContext());
        rlvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvProduct.setAdapter(bookAdapter);
    }

    /**
     * Same shape as refreshBooks but asks for the next page. It also reloads the press header on
     * every page.
     */
    private void loadMoreBooks(Boolean ascending, Integer sort) {
        if (pressId != 0) {
            showLoading();
            presenter.loadMore(pressId, ascending, sort);
            presenter.loadPressDetail(pressId);
        } else {
            finishRefresh(smartRefresh);
            ToastUtils2.show(getContext(), "资源错误");
        }
    }
    private void initView() {
        titleBarHeight = getResources().getDimension(R.dimen.dp_44) + StatusBarUtils.getStatusBarHeight();
        // Highlights the synthesize tab at start, matching synthesize = true and the unsorted
        // first load in initData.
        rbSynthesize.setTextColor(getResources().getColor(R.color.color_3FF));
        nsvContentContainer.setTabFadingView(llTitle);
    }

    @Override
    public PressGoodsPresenter createPresenter() {
        return new PressGoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_press_info;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtils.with(this).fitsSystemWindows(false).statusBarDarkFont(false).statusBarColor(R.color.color_FFF).init();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, which is why the method carries this
     * annotation.
     */
    @RequiresApi(api = 23)
    @Override
    public void initListener() {
        imgBack.setOnClickListener(this);
        // bookAdapter exists only after initWidget has called initBookList.
        bookAdapter.setOnItemClickListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        smartRefresh.setOnRefreshListener(this);
        nsvContentContainer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pin the sort bar under the title bar once it scrolls past, move it back otherwise
                if (scrollY >= insideFixedBarParent.getTop() - titleBarHeight) {
                    // The parent checks keep each move to a real change of holder. Adding a view
                    // that already has a parent throws IllegalStateException.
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
                // At the very top the status bar uses light font, and dark font once any scrolling
                // has happened.
                if (scrollY == 0) {
                    StatusBarUtils.with((Activity) getContext()).fitsSystemWindows(false).statusBarDarkFont(false)
                            .statusBarColor(R.color.color_FFF).init();
                } else {
                    StatusBarUtils.with((Activity) getContext()).fitsSystemWindows(false).statusBarDarkFont(true)
                            .statusBarColor(R.color.color_FFF).init();
                }
            }
        });
    }

    @Override
    public void initWidget() {
        initView();
        initBookList();
    }

    @Override
    public void showGoodsList(List<ListEntity> goodsList, boolean isRefresh) {
        // A refresh replaces the rows, and a page load appends them. Either way the pull indicator
        // and loading dialog are closed.
        if (isRefresh) {
            bookAdapter.setNewInstance(goodsList);
        } else {
            bookAdapter.addData(goodsList);
        }
        finishRefresh(smartRefresh);
        hideLoading();
    }

    @Override
    public void showPressDetail(PressVoEntity info) {
        // The header is filled only when StringUtils.isNotEmpty accepts the entity. The press name
        // goes into both name views.
        if (StringUtils.isNotEmpty(info)) {
            tvExpandableShort.setText(info.getRemark());
            txtAuthorName.setText(info.getPressName());
            txtAuthorNameTwo.setText(info.getPressName());
            ImageLoader.getInstance().loadUrlWithPlaceholder(imgAuthorPic, info.getLogoUrl(), 0);
        }
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        pressId = bundle.getLong("key_press_id");
    }

    @Override
    public void showEmpty(boolean isRefresh) {
        // An empty page load leaves the current rows in place. An empty refresh resets the adapter
        // to the books list.
        if (isRefresh) {
            bookAdapter.setNewInstance(books);
        }
        finishRefresh(smartRefresh);
        hideLoading();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load sends no sort, as the synthesize tab is selected. Unlike refreshBooks, a
        // missing id shows no toast here and leaves the page empty.
        if (pressId != 0) {
            presenter.refresh(pressId, null, null);
            presenter.loadPressDetail(pressId);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Returns early when ClickUtils does not allow the click, so no detail page is opened for
        // it.
        if (!ClickUtils.isClickAllowed()) {
            return;
        }
        List listData = adapter.getData();
        Bundle bundle = new Bundle();
        // The position indexes the adapter's current data. The goods id and a fixed source label
        // are passed to the goods detail route.
        ListEntity info = (ListEntity) listData.get(position);
        bundle.putLong("key_goods_id", info.getGoodsId());
        bundle.putString("key_detail_souce", "热门出版社");
        navigateTo("/home/home/goods/detail", bundle);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh and load-more send the shown tab's sort, or none on the synthesize tab.
        refreshBooks(synthesize ? null : sortAscending, synthesize ? null : sortType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreBooks(synthesize ? null : sortAscending, synthesize ? null : sortType);
    }

    @Override
    public void showToast(String str) {
        // A failed request reports through here, so it also closes the indicators that a success
        // would close in showGoodsList.
        super.showToast(str);
        finishRefresh(smartRefresh);
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        showLoading2();
    }

    @OnClick({R2.id.ll_synthesize, R2.id.ll_sales_volume, R2.id.ll_price})
    public void onViewClicked(View view) {
        // Synthesize hides both arrows and requests an unsorted refresh. The sort fields are left
        // as they are.
        if (view.getId() == R.id.ll_synthesize) {
            imgSalesVolume.setVisibility(View.INVISIBLE);
            imgPrice.setVisibility(View.INVISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_3FF));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_333));
            rbPrice.setTextColor(getResources().getColor(R.color.color_333));
            synthesize = true;
            refreshBooks(null, null);
        } else if (view.getId() == R.id.ll_sales_volume) {
            // Switching from price sort resets the direction before toggling
            if (sortType == 1) {
                sortAscending = true;
            }
            // The assignment inside the condition flips sortAscending, and the new value picks the
            // arrow icon and is then sent to refreshBooks.
            imgSalesVolume.setImageResource((sortAscending = !sortAscending) ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);
            imgSalesVolume.setVisibility(View.VISIBLE);
            imgPrice.setVisibility(View.INVISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_333));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_3FF));
            rbPrice.setTextColor(getResources().getColor(R.color.color_333));
            sortType = 2;
            synthesize = false;
            refreshBooks(sortAscending, sortType);
        } else if (view.getId() == R.id.ll_price) {
            // Switching from sales sort resets the direction before toggling
            if (sortType == 2) {
                sortAscending = true;
            }
            imgPrice.setImageResource((sortAscending = !sortAscending) ? R.mipmap.ic_back_top : R.mipmap.ic_back_bottom);
            imgSalesVolume.setVisibility(View.INVISIBLE);
            imgPrice.setVisibility(View.VISIBLE);
            rbSynthesize.setTextColor(getResources().getColor(R.color.color_333));
            rbSalesVolume.setTextColor(getResources().getColor(R.color.color_333));
            rbPrice.setTextColor(getResources().getColor(R.color.color_3FF));
            sortType = 1;
            synthesize = false;
            refreshBooks(sortAscending, sortType);
        }
    }
}
