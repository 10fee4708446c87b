/*
 * Binds each share entry into a row, putting its icon resource in img_share and its name in
 * txt_share.
 */
package com.dorlevia.commonlibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.commonlibrary.R;
import com.dorlevia.commonlibrary.entity.MineItemEntity;

import java.util.List;

/**
 * @ClassName ShareBookAdapter
 * @Description: 分享列表适配器
 */
public class ShareBookAdapter extends BaseQuickAdapter<MineItemEntity, BaseViewHolder> {


    public ShareBookAdapter(int layoutResId, List<MineItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MineItemEntity item) {
        // getRes must return a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.setImageResource(R.id.img_share, item.getRes());
        holder.setText(R.id.txt_share, item.getName());
    }


}
