/*
 * Renders each OptionItem as a work tile with an image and a name whose color and weight follow
 * the selected flag.
 */
package com.dorlevia.modulemain.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.modulemain.R;

import java.util.List;

import app.model.OptionItem;

/**
 * 工作Adapter
 */

public class WorkAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {
    public WorkAdapter(int layoutResId, List<OptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OptionItem item) {
        // The item's int fields serve as drawable ids: getType for the unselected image, getCount
        // for the selected one. Example: a selected item shows the getCount image with color_3FF
        // text, an unselected one the getType image with color_333.
        helper.setImageResource(R.id.img_bg, !item.isSelected() ? item.getType() : item.getCount())
                .setText(R.id.txt_name, item.getLabel())
                .setTextColor(R.id.txt_name, item.isSelected() ? getContext().getResources().getColor(R.color.color_3FF) : getContext().getResources().getColor(R.color.color_333))
        ;
        TextView workTextView = helper.getView(R.id.txt_name);
        // The typeface is set in both states, so a recycled row that was bold turns normal again
        // when bound to an unselected item.
        Typeface typeface = Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        workTextView.setTypeface(typeface);
    }
}
