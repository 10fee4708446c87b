/*
 * Binds each order into a list row. A row shows the order number, item count and amount, and
 * sections whose visibility depends on the order's status. It also holds a nested list of the
 * order's goods and a countdown of the time left to pay. Each row's running CountDownTimer is
 * stored as a tag on its itemView, so both rebinding and recycling can cancel it before a new one
 * starts. Taps on nested goods are forwarded through OnOrderItemListener with both the outer order
 * position and the inner goods position.
 */
package com.dorlevia.commonlibrary.adapter;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorlevia.commonlibrary.R;
import com.dorlevia.commonlibrary.entity.OrderDetailVoEntity;
import com.dorlevia.commonlibrary.entity.OrderEntity;
import com.dorlevia.commonlibrary.entity.OrderItemVoEntity;

import com.lib.util.core.StringUtils;

import java.util.List;

/**
 * @Description: 我的全部订单
 */
public class MineOrderAdapter extends BaseQuickAdapter<OrderDetailVoEntity, BaseViewHolder> {
    /**
     * Used to build the layout manager of each nested goods list.
     */
    public Context context;

    public MineOrderAdapter(int layoutResId, List<OrderDetailVoEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailVoEntity item) {
        RecyclerView rlvItemProduct = holder.getView(R.id.rlv_order_product);
        if (StringUtils.isNotNull(item)) {
            if (StringUtils.isNotNull(item.getOrder())) {
                OrderEntity order = item.getOrder();
                holder.setText(R.id.txt_order_no,order.getOrderNo());
            }
            // A total of 3 shows as "共3件商品，合计".
            holder.setText(R.id.txt_total_goods,"共"+ String.valueOf(item.getTotalGoods()) +"件商品，合计");
            holder.setText(R.id.txt_pay_amount, String.valueOf(item.getPayAmount()));
            List<OrderItemVoEntity> orderItemList = item.getOrderItemList();

            if (StringUtils.isNotNull(item.getShowStatus())) {
                // Status 1 shows the lock, the pre-payment bar and the divider. Status 3 shows the
                // post-payment bar and the divider. Status 4 shows only the divider, in colour
                // B7B. Status 2 hides all four views, and so does status 5 (in colour CCC). Any
                // other value changes no visibility, so a recycled row keeps what its previous
                // order set.
                switch (item.getShowStatus()) {
                    case 1:
                        //锁
                        holder.setGone(R.id.ll_lock, false);
                        //支付前的付款购买
                        holder.setGone(R.id.ll_before_payment, false);
                        //支付后的立即物流配送
                        holder.setGone(R.id.ll_after_payment, true);
                        //底部的分割线
                        holder.setGone(R.id.view_line, false);
                        holder.setTextColor(R.id.txt_show_status, getContext().getResources().getColor(R.color.color_555) );
                        break;
                    case 2:
                        //锁
                        holder.setGone(R.id.ll_lock, true);
                        //支付前的付款购买
                        holder.setGone(R.id.ll_before_payment, true);
                        //支付后的立即物流配送
                        holder.setGone(R.id.ll_after_payment, true);
                        //底部的分割线
                        holder.setGone(R.id.view_line, true);
                        holder.setTextColor(R.id.txt_show_status, getContext().getResources().getColor(R.color.color_555) );
                        break;
                    case 3:
                        //锁
                        holder.setGone(R.id.ll_lock, true);
                        //支付前的付款购买
                        holder.setGone(R.id.ll_before_payment, true);
                        //支付后的立即物流配送  显示
                        holder.setGone(R.id.ll_after_payment, false);
                        //底部的分割线
                        holder.setGone(R.id.view_line, false);
                        holder.setTextColor(R.id.txt_show_status, getContext().getResources().getColor(R.color.color_555) );
                        break;
                    case 4:
                        //锁
                        holder.setGone(R.id.ll_lock, true);
                        //支付前的付款购买
                        holder.setGone(R.id.ll_before_payment, true);
                        //支付后的立即物流配送
                        holder.setGone(R.id.ll_after_payment, true);
                        //底部的分割线
                        holder.setGone(R.id.view_line, false);
                        holder.setTextColor(R.id.txt_show_status, getContext().getResources().getColor(R.color.color_B7B) );
                        break;
                    case 5:
                        //锁
                        holder.setGone(R.id.ll_lock, true);
                        //支付前的付款购买
                        holder.setGone(R.id.ll_before_payment, true);
                        //支付后的立即物流配送
                        holder.setGone(R.id.ll_after_payment, true);
                        //底部的分割线
                        holder.setGone(R.id.view_line, true);
                        holder.setTextColor(R.id.txt_show_status, getContext().getResources().getColor(R.color.color_CCC) );
                        break;
                }

            }
            // An empty status name leaves the existing text untouched, which on a recycled row is
            // the previous order's status.
            if (StringUtils.isNotEmpty(item.getShowStatusName())) {
                holder.setText(R.id.txt_show_status, item.getShowStatusName());
            }
            // A fresh goods adapter is built on every bind, so the nested list always shows this
            // order's items.
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(
                    R.layout.item_order_product,
                    orderItemList,
                    new OrderGoodsAdapter.OnGoodsClickListener() {
                        @Override
                        public void onItemClick(int bookPos, OrderItemVoEntity bookEntity) {
                            // The listener is looked up at tap time, so setOnOlderListener also
                            // works when it is called after rows are bound.
                            if (StringUtils.isNotNull(listener)) {
                                // The outer position is read when the tap happens, so it matches
                                // the row's current place rather than its place at bind time.
                                listener.onOrderItemClick(holder.getAdapterPosition(), item, bookPos, bookEntity);
                            }

                        }
                    });
            rlvItemProduct.setLayoutManager(new LinearLayoutManager(context));
            rlvItemProduct.setAdapter(adapter);

            //计算剩余时间
            cancelTimer(holder);
            // Clears stale text for orders that get no countdown.
            holder.setText(R.id.time_view, "");
            if (StringUtils.isNotNull(item.getOrder()) && StringUtils.isNotNull(item.getOrder().getPayOffTime())) {
                // The order time is parsed as epoch milliseconds. Text that is not a number makes
                // parseLong throw.
                long currentlyOrderTime = Long.parseLong(item.getOrder().getOrderTime());
                // The deadline is order time plus payOffTime minutes, minus now. For example,
                // order time 1,000,000, payOffTime 30 and now 1,600,000 give 1,000,000 + 1,800,000
                // - 1,600,000 = 1,200,000 ms, which is 20 minutes.
                long mSearchTimeRange = currentlyOrderTime+(item.getOrder().getPayOffTime()*60L*1000L)-System.currentTimeMillis();

                // Ticks once per second. When the deadline has already passed, no tick runs and
                // the text stays empty.
                CountDownTimer countDownTimer = new CountDownTimer(mSearchTimeRange, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Days are folded into the hours shown. 90,061,000 ms is 1 day 01:01:01 and
                        // displays as "25:01:01".
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long millisUntilFinished2 = millisUntilFinished - days*(1000 * 60 * 60 * 24);
                        long hours = millisUntilFinished2 / (1000 * 60 * 60);
                        long millisUntilFinished3 = millisUntilFinished2 - hours*(1000 * 60 * 60);
                        long minutes = millisUntilFinished3 / (1000 * 60);
                        long millisUntilFinished4 = millisUntilFinished3 - minutes*(1000 * 60);
                        long seconds = (millisUntilFinished4) / 1000;
                        // For 3,723,000 ms the steps give 0 days, 1 hour, 2 minutes and 3 seconds,
                        // shown as "01:02:03".
                        String hourView = String.format("%02d", days * 24 + hours);
                        String minuteView = String.format("%02d", minutes);
                        String secondView = String.format("%02d", seconds);
                        String result = hourView + ":" + minuteView + ":" + secondView ;
                        holder.setText(R.id.time_view, result);
                    }

                    // Nothing is done at expiry, so time_view keeps the text from the last tick.
                    @Override
                    public void onFinish() {

                    }
                }.start();
                // Stored under the time_view id, which is the key cancelTimer reads back.
                holder.itemView.setTag(R.id.time_view, countDownTimer);
            }
        }

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Rows that scroll off screen stop their countdown, so a timer never updates a view that
        // has since been reused for another order.
        cancelTimer(holder);
    }

    /**
     * Cancels the timer tagged on the row and clears the tag, so a second call does nothing.
     */
    private void cancelTimer(BaseViewHolder holder) {
        Object oldTimer = holder.itemView.getTag(R.id.time_view);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        holder.itemView.setTag(R.id.time_view, null);
    }

    public OnOrderItemListener listener;

    public void setOnOlderListener(OnOrderItemListener listener) {
        this.listener = listener;
    }

    public interface OnOrderItemListener {
        /**
         * perPos is the order's row position. bookPos is the goods row's position within that
         * order.
         */
        void onOrderItemClick(int perPos, OrderDetailVoEntity bookEntity, int bookPos, OrderItemVoEntity priceEntity);
    }
}
