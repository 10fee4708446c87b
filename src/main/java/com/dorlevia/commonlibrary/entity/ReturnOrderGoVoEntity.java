/*
 * Bundles the items of an order with a BigDecimal amount, a remark and an int status paired with
 * its name. It is declared Serializable, so it can be written by Java serialization. That succeeds
 * only if every object held in orderItemList is itself serializable at runtime, and BigDecimal and
 * String already are.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping members changes it, which stops earlier serialized forms from reading back.
 */
public class ReturnOrderGoVoEntity implements Serializable {
    public List<OrderItemVoEntity> orderItemList;
    public BigDecimal returnAmount;
    public String returnAmountRemark;
    /**
     * Set independently of showStatusName; an unset code reads 0.
     */
    public int showStatus;
    public String showStatusName;

    public List<OrderItemVoEntity> getOrderItemList() {
        return orderItemList;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public String getReturnAmountRemark() {
        return returnAmountRemark;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getShowStatusName() {
        return showStatusName;
    }

    public void setOrderItemList(List<OrderItemVoEntity> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setReturnAmountRemark(String returnAmountRemark) {
        this.returnAmountRemark = returnAmountRemark;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setShowStatusName(String showStatusName) {
        this.showStatusName = showStatusName;
    }
}
