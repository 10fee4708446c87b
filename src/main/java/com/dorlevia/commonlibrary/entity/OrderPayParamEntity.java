/*
 * Pairs a payment channel code with a numeric order number for paying an order; orderNo is a
 * primitive long, so it reads 0 until set.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 订单支付实体
 */
public class OrderPayParamEntity {
    public String channelCode;
    public long orderNo;

    public String getChannelCode() {
        return channelCode;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }
}
