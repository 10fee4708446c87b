/*
 * Renders each OptionItem as a diploma chip: the label goes into txt_diploma, and the selected
 * flag picks both the text color and the background.
 */
package com.dorlevia.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.modulemain.R;

import java.util.List;

import app.model.OptionItem;

/**
 * 学位Adapter
 */

public class DiplomaAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {
    public DiplomaAdapter(int layoutResId, List<OptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OptionItem item) {
        // Selected items get color_FFF text on ic_diploma_obtain, others color_333 on
        // ic_diploma_lose; each branch sets every property, so a recycled row never keeps the
        // previous item's look.
        helper.setText(R.id.txt_diploma, item.getLabel())
                .setTextColor(R.id.txt_diploma, item.isSelected() ? getContext().getResources().getColor(R.color.color_FFF) : getContext().getResources().getColor(R.color.color_333))
                .setBackgroundResource(R.id.txt_diploma, item.isSelected() ? R.mipmap.ic_diploma_obtain : R.mipmap.ic_diploma_lose);
    }
}
