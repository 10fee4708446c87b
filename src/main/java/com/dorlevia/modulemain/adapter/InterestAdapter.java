/*
 * Renders each OptionItem as an interest tag in txt_interest, with the selected flag choosing the
 * text color and the background.
 */
package com.dorlevia.modulemain.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.modulemain.R;

import java.util.List;

import app.model.OptionItem;

public class InterestAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {
    public InterestAdapter(int layoutResId, List<OptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OptionItem item) {
        // Selected items get color_FFF text on shape_like_item_bg_obtain, unselected ones
        // color_333 on shape_shopping_cart_add_bg; setting both in each case keeps recycled rows
        // from showing a stale selection.
        helper.setText(R.id.txt_interest, item.getLabel())
                .setTextColor(R.id.txt_interest, item.isSelected() ? getContext().getResources().getColor(R.color.color_FFF) : getContext().getResources().getColor(R.color.color_333))
                .setBackgroundResource(R.id.txt_interest, item.isSelected() ? R.drawable.shape_like_item_bg_obtain : R.drawable.shape_shopping_cart_add_bg);
    }
}
