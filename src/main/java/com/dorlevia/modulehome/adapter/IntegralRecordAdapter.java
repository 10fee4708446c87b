package com.dorlevia.modulehome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * ClassName：IntegralRecordAdapter
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public IntegralRecordAdapter(int layoutResId, @Nullable List<String> data) {
        // Rows are unbound, so the strings only set the row count.
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
