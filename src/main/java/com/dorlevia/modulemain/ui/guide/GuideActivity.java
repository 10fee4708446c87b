/*
 * Shows a set of swipeable intro pages and, from a button on the last page, leaves for the main
 * screen. initWidget gets the page views from the presenter and stores them in pageViews. It then
 * gives the same list to the ViewPager adapter and binds the indicator to the pager. initListener
 * registers the activity as the page listener, and onPageSelected reads pageViews, so initWidget
 * must run before any page is selected. Tapping the button clears the first-launch flag before it
 * navigates, so later starts do not route back here.
 */
package com.dorlevia.modulemain.ui.guide;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlevia.commonlibrary.base.MVPBaseActivity;
import com.dorlevia.commonlibrary.widget.UIndicator;
import com.dorlevia.modulemain.R;
import com.dorlevia.modulemain.adapter.GuidePageAdapter;

import common.support.UserPrefs;
import app.core.common.statusbar.StatusBarUtils;
import app.guide.GuideContract;
import app.guide.GuidePresenterImpl;

import java.util.List;

@Route(path = "/main/main/guide")
public class GuideActivity extends MVPBaseActivity<GuideContract.GuideView, GuidePresenterImpl> implements GuideContract.GuideView, ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_guide)
    public ViewPager vpGuide;
    @BindView(R.id.indicator)
    public UIndicator indicator;
    @BindView(R.id.btn_experience_immediately)
    public AppCompatButton mBtnExperienceIm;
    public List<View> pageViews;

    @Override
    public GuidePresenterImpl createPresenter() {
        return new GuidePresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }


    @Override
    public void initWidget() {
        // Kept in a field because onPageSelected compares each selected position with the list
        // size.
        pageViews = mPresenter.createGuidePages(getContext());
        //创建适配器
        GuidePageAdapter pageadapter = new GuidePageAdapter(pageViews);
        vpGuide.setAdapter(pageadapter);
        indicator.bindViewPager(vpGuide);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_experience_immediately)
    public void onViewClicked() {
        UserPrefs.getInstance().setFirst(false);
        navigateTo("/main/main");
        showLoading2();
    }


    @Override
    public void initStatusBar() {
        StatusBarUtils.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFF)
                .transparentNavigationBar()
                .init();
    }

    @Override
    public void initListener() {
        vpGuide.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the last page shows the button and hides the indicator. For example, with 3 pages,
        // position 2 shows the button, and positions 0 and 1 show the indicator instead. INVISIBLE
        // keeps the button's space in the layout, so nothing shifts as pages change.
        mBtnExperienceIm.setVisibility(position == pageViews.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        indicator.setVisibility(position == pageViews.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
