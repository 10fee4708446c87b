/*
 * Binds each goods item of an order into a row: a rounded image, the name, a price prefixed with
 * "¥" and a quantity prefixed with "×". The listener is fixed at construction. A tap on the row
 * calls it with the item's position and entity, then reports the click to analytics. The tap
 * handler calls the listener without a null check, so one must be supplied.
 */
package com.dorlevia.commonlibrary.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.commonlibrary.R;
import com.dorlevia.commonlibrary.entity.OrderItemVoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.image.ImageLoader;

import com.lib.util.core.StringUtils;

import java.util.List;

/**
 * @ClassName OrderGoodsAdapter
 * @Description: 订单详情商品列表
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<OrderItemVoEntity, BaseViewHolder> {

    /**
     * Set only through the constructor.
     */
    public OnGoodsClickListener listener;

    public OrderGoodsAdapter(int layoutResId, List<OrderItemVoEntity> data,OnGoodsClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderItemVoEntity item) {
        if (StringUtils.isNotNull(item)) {
            AppCompatImageView imgGoodsPic = holder.getView(R.id.img_goods_pic);
            // Corners are rounded by the dp_4 dimension converted to pixels. ic_empty is the
            // placeholder image.
            ImageLoader.getInstance().loadObjectRadius(imgGoodsPic, item.getFileUrl(), R.mipmap.ic_empty, getContext().getResources().getDimension(R.dimen.dp_4));
            holder.setText(R.id.txt_goods_name,item.getGoodsName());
            holder.setText(R.id.txt_selling_price, "¥  "+String.valueOf(item.getSellingPrice()));
            holder.setText(R.id.txt_quantity, "×"+String.valueOf(item.getQuantity()));

            holder.getView(R.id.rl_books).setOnClickListener(v -> {
                // The position is read at tap time. RecyclerView gives NO_POSITION (-1) while the
                // row is being removed.
                listener.onItemClick(holder.getAdapterPosition(),item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    public interface OnGoodsClickListener {
        void onItemClick(int bookPos, OrderItemVoEntity entity);
    }
}
