package com.dorlevia.modulehome.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.commonlibrary.entity.BbsPostDtoEntity;
import com.dorlevia.modulehome.R;

import java.util.List;

/**
 * The full comment list: each comment as on the goods page, plus its likes; the like button is
 * selected when the user has liked it.
 */
public class AllCommentLabelAdapter extends CommentTopAdapter {
    public AllCommentLabelAdapter(int layoutResId, List<BbsPostDtoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BbsPostDtoEntity item) {
        super.convert(helper, item);
        helper.setText(R.id.txt_zan_num, String.valueOf(item.getSupportNum()));
        helper.getView(R.id.ll_zan).setSelected(item.isSupport());
    }
}
