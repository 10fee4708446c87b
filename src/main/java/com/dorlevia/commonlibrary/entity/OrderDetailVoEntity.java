/*
 * Holds an order detail view: the consignee, the order record, its item list, the pay amount, a
 * display status code and name, a goods total, an update flag and a trade object of caller-chosen
 * type T. The class is Serializable, so serializing it succeeds only if the objects actually held
 * in these fields are serializable too; OrderEntity is.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailVoEntity<T> implements Serializable {
    public ConsigneeVoEntity consignee;

    public OrderEntity order;

    public List<OrderItemVoEntity> orderItemList;

    /**
     * payAmount is null until set, so check it before arithmetic.
     */
    public BigDecimal payAmount;

    public int showStatus;

    public String showStatusName;

    public int totalGoods;

    public boolean canUpdate;

    /**
     * T has no bound, so the compiler does not require the trade object to be Serializable. A
     * non-serializable value fails only when this object is serialized.
     */
    public T trade;

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    public ConsigneeVoEntity getConsignee() {
        return consignee;
    }

    public void setConsignee(ConsigneeVoEntity consignee) {
        this.consignee = consignee;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }

    public List<OrderItemVoEntity> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemVoEntity> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowStatusName() {
        return showStatusName;
    }

    public void setShowStatusName(String showStatusName) {
        this.showStatusName = showStatusName;
    }

    public int getTotalGoods() {
        return totalGoods;
    }

    public void setTotalGoods(int totalGoods) {
        this.totalGoods = totalGoods;
    }

    public T getTrade() {
        return trade;
    }

    public void setTrade(T trade) {
        this.trade = trade;
    }
}
