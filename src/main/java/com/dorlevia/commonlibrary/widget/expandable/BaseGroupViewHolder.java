package com.dorlevia.commonlibrary.widget.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group row in an expandable list; told when its group opens or closes.
 */
public abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {
    public BaseGroupViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean isExpand);
}
