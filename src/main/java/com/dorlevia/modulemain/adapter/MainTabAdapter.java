/*
 * Supplies the home tab fragments to a ViewPager by position from a list given at construction.
 */
package com.dorlevia.modulemain.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Fragment适配器
 */
public class MainTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public MainTabAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        // A null list keeps the empty ArrayList, so getCount returns 0 instead of throwing.
        if (fragments != null)
            this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount; FragmentPagerAdapter asks for a position only when no
        // fragment exists for it yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
