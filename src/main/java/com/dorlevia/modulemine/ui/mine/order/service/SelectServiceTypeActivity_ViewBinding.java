/*
 * Binds the service-type screen's title view and two lists from a root view into the activity's
 * fields, and clears them in unbind. It attaches no click listeners, so the activity wires its own
 * in initListener.
 */
package com.dorlevia.modulemine.ui.mine.order.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlevia.commonlibrary.widget.PublicTitleView;
import com.dorlevia.modulemine.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
    public SelectServiceTypeActivity target;


    @UiThread
    public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view is of
        // another type.
        target.ptvTitle = Utils.findRequiredViewAsType(source, R.id.ptv_title, "field 'ptvTitle'", PublicTitleView.class);
        target.rlvGooks = Utils.findRequiredViewAsType(source, R.id.rlv_gooks, "field 'rlvGooks'", RecyclerView.class);
        target.rlvReturnType = Utils.findRequiredViewAsType(source, R.id.rlv_return_type, "field 'rlvReturnType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectServiceTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.ptvTitle = null;
        target.rlvGooks = null;
        target.rlvReturnType = null;
    }
}
