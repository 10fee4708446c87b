/*
 * Feeds a list of fragments to a ViewPager with empty titles, and reports every page as changed so
 * that notifyDataSetChanged rebuilds the pages.
 */
package com.dorlevia.modulemain.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabItem;

import java.util.List;

public class SelectPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    /**
     * Set only by the three-argument constructor; the two-argument form leaves it null.
     */
    public List<TabItem> tabItems;

    public SelectPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // No null fallback here: getCount and getItem use the list directly, so it must be
        // non-null.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position gets the same empty title.
        return "";
    }

    public SelectPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<TabItem> tabItems) {
        super(fragmentManager);
        this.fragments = fragments;
        this.tabItems = tabItems;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat each existing page as removed on
        // notifyDataSetChanged, so it destroys and instantiates them again.
        return POSITION_NONE;
    }
}
