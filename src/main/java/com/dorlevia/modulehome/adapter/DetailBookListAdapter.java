package com.dorlevia.modulehome.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.commonlibrary.entity.OrderDetailByOrderNoEntity;
import com.dorlevia.modulehome.R;

import app.screenshot.GlideUtils;

import n.e.a.d_2;

public class DetailBookListAdapter extends BaseQuickAdapter<OrderDetailByOrderNoEntity.DetailsBean, BaseViewHolder> {
    public DetailBookListAdapter() {
        super(R.layout.item_book_detail);
    }

    @Override
    public void convert(@d_2 BaseViewHolder holder, OrderDetailByOrderNoEntity.DetailsBean item) {

        ImageView img_book = holder.getView(R.id.img_book);
        GlideUtils.loadImage(getContext(),item.bookImgUrl,img_book);
    }
}
