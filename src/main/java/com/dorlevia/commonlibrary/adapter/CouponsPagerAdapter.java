/*
 * Serves a fixed list of coupon fragments to a ViewPager. Page count and pages come straight from
 * the list passed in, and every title is empty. Because getItemPosition reports every page as
 * gone, each notifyDataSetChanged makes the pager drop and re-add all pages.
 */
package com.dorlevia.commonlibrary.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabItem;

import java.util.List;

/**
 * @Description: 优惠券页面fragment适配器
 */
public class CouponsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list by reference, so changes to that list show up on the next
     * notifyDataSetChanged.
     */
    public List<Fragment> fragments;
    public List<TabItem> tabItems;

    public CouponsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Gives no title for any page, so an attached tab layout gets no text from this adapter.
        return "";
    }



    public CouponsPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<TabItem> tabItems) {
        super(fm);
        this.fragments = fragments;
        this.tabItems = tabItems;
    }

    /**
     * 每次刷新时都重新创建页面内容
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every object tells the pager that no existing page keeps its place.
        return POSITION_NONE;
    }
}
