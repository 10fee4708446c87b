/*
 * Puts two fragments, a publishing-house page and an outlets-classify page, into a pager that two
 * tabs switch between. initView fetches both fragments by router path and adds them in that order,
 * so page 0 is publishing house and page 1 is classify. initListener attaches click listeners to
 * the first two tab views, mapping them to those same indices. A click on the back image, bound
 * through @OnClick, calls showLoading2.
 */
package com.dorlevia.modulehome.ui.outlets;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.adapter.CouponsPagerAdapter;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.NoScrollViewPagers;
import com.dorlevia.modulehome.R;
import com.dorlevia.modulehome.R2;
import com.dorlevia.modulehome.ui.outlets.classify.OutletsClassifyFragment;
import com.dorlevia.modulehome.ui.outlets.pubh.PublishingHouseFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.category.base.CategoryBaseContract;
import app.category.base.CategoryBasePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/home/outlets/prefectures")
public class OutletsPrefecturesActivity extends MVPBaseActivity<CategoryBaseContract.View2, CategoryBasePresenter> implements CategoryBaseContract.View2 {
    @BindView(R2.id.tab_dimensionality)
    public TabLayout tabDimensionality;
    @BindView(R2.id.nvp_content)
    public NoScrollViewPagers nvpContent;
    /**
     * Filled in initView from the router lookup; the cast there throws ClassCastException if that
     * path yields a different fragment type.
     */
    public PublishingHouseFragment publishingHouseFragment;
    public OutletsClassifyFragment outletsClassifyFragment;

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outlets_prefectures;
    }

    @Override
    public void initListener() {
        // Reaches into TabLayout's children, taking its first child as the strip that holds one
        // view per tab; the casts assume both are LinearLayouts.
        LinearLayout tabStrip = (LinearLayout) tabDimensionality.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(0);
        // Index 0 matches publishingHouseFragment, which initView adds to the list first.
        tabView.setOnClickListener(view -> {
            nvpContent.setCurrentItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // getChildAt returns null when the layout defines fewer than two tabs, so the next line
        // would throw NullPointerException.
        LinearLayout tabView1 = (LinearLayout) tabStrip.getChildAt(1);
        tabView1.setOnClickListener(view -> {
            nvpContent.setCurrentItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        publishingHouseFragment = (PublishingHouseFragment) getFragmentByPath("/home/home/outlets/prefectures/publishing/house");
        outletsClassifyFragment = (OutletsClassifyFragment) getFragmentByPath("/home/home/outlets/prefectures/outlets/classify");
        // The add order fixes the page indices used by the tab listeners.
        fragments.add(publishingHouseFragment);
        fragments.add(outletsClassifyFragment);
        nvpContent.setNoScroll(true);
        nvpContent.setSmoothScroll(false);
        CouponsPagerAdapter adapter = new CouponsPagerAdapter(getSupportFragmentManager(), fragments);
        nvpContent.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments alive on either side, so
        // switching tabs does not recreate them.
        nvpContent.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public CategoryBasePresenter createPresenter() {
        return new CategoryBasePresenter();
    }

    /**
     * Bound by OutletsPrefecturesActivity_ViewBinding through a debouncing listener on img_back.
     */
    @OnClick(R2.id.img_back)
    public void onViewClicked() {
        showLoading2();
    }
}
