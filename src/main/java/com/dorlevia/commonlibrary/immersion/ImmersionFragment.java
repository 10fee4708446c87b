/*
 * Base fragment that forwards its lifecycle events to an ImmersionProxy built around itself and
 * reports view, visibility, pause and resume events to FragmentTrackHelper for analytics. Each
 * override calls super first, then the proxy, then the tracker, so both see the fragment after the
 * framework has updated it. The empty ImmersionOwner hooks and the true returned by
 * immersionBarEnabled are defaults that subclasses can override.
 */
package com.dorlevia.commonlibrary.immersion;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {

    /**
     * Built in the constructor, so it exists before any lifecycle callback reaches it; because it
     * is public and non-final, replacing it redirects all later forwarding.
     */
    public ImmersionProxy delegate;

    public ImmersionFragment() {
        delegate = new ImmersionProxy(this);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the tracker hears about view creation; the proxy is not called here.
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The proxy and the tracker both get the same flag, after the framework has stored it.
        super.setUserVisibleHint(isVisibleToUser);
        delegate.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
        FragmentTrackHelper.trackFragmentResume(this);

    }
    @Override
    public void onInvisible() {
    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onVisible() {
    }
}
