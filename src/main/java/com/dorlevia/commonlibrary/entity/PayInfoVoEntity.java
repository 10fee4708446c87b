/*
 * Carries the data needed before paying an order: the order number as text, the amount due as an
 * exact BigDecimal, and the payment channels to offer.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 订单支付准备
 */
public class PayInfoVoEntity {
    /**
     *  "AVAILABLE_AMOUNT": 30.00,
     *         "payAmount": 20.00,
     *         "orderNo": "1546569006142140416",
     *         "payChannelList": [
     * */
    public String orderNo;
    public BigDecimal payAmount;
    public ArrayList<PayChannelListEntity> payChannelList;

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it, such as toggling a
     * channel's isSelect, are visible in this object.
     */
    public ArrayList<PayChannelListEntity> getPayChannelList() {
        return payChannelList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayChannelList(ArrayList<PayChannelListEntity> payChannelList) {
        this.payChannelList = payChannelList;
    }
}
