/*
 * Holds one consignee id string for an order update, as a public field with a getter and setter.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 订单更新实体
 */

public class OrderUpdateParamEntity {

    public String consigneeId;

    public String getConsigneeId() {
        return consigneeId;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }
}
