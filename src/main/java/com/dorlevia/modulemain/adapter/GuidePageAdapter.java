/*
 * Pages a fixed list of prebuilt views in a ViewPager, using each View itself as the page key.
 */
package com.dorlevia.modulemain.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页 ViewPager适配器
 */
public class GuidePageAdapter extends PagerAdapter {


    /**
     * Held by reference, not copied, and getCount reads its size on each call; a View can have
     * only one parent, so the same instance must not appear twice.
     */
    public List<View> views;

    public GuidePageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than by the object argument; both point to the same view
        // while the list is unchanged.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
