/*
 * Collects the inputs for creating a return on an order: the order number, the ids of the items
 * being returned, a reason id, a received-goods flag and a free-text remark.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class ReturnCreateParam {

    /**
     * orderItemIdList : itemId组合
     * orderNo : 订单号
     * reasonId : 原因Id
     * receiveGoods : false
     * remark : 描述
     */

    public List<String> orderItemIdList;
    public String orderNo;
    public String reasonId;
    /**
     * A primitive boolean, false until set.
     */
    public boolean receiveGoods;
    public String remark;

    public List<String> getOrderItemIdList() {
        return orderItemIdList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isReceiveGoods() {
        return receiveGoods;
    }

    /**
     * Stores the given list reference, not a copy, so later changes to the caller's list show up
     * here.
     */
    public void setOrderItemIdList(List<String> orderItemIdList) {
        this.orderItemIdList = orderItemIdList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReceiveGoods(boolean receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
