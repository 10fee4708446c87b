/*
 * Lighter base fragment built on SimpleImmersionProxy. Configuration, activity-created, destroy,
 * hidden and visible-hint events go to the proxy after super. View-created, hidden, visible-hint,
 * pause and resume events go to FragmentTrackHelper. Unlike ImmersionFragment, it has no onCreate
 * override, passes neither pause nor resume to its proxy, and offers no lazy or visibility hooks.
 */
package com.dorlevia.commonlibrary.immersion;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    /**
     * Created in the constructor, so it exists before any forwarded callback runs; it is public,
     * so subclasses can reach it or swap it.
     */
    public SimpleImmersionProxy delegate;

    public SimpleImmersionFragment() {
        this.delegate = new SimpleImmersionProxy(this);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.delegate.onConfigurationChanged(newConfig);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.delegate.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.delegate.onDestroy();

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.delegate.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.delegate.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        // Pause and resume reach only the tracker, never the proxy.
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
}
