/*
 * Holds a compact return record with express, order, reason and state data as public fields with
 * plain getters and setters. Several fields share names with ReturnDetailsVoEntity but not types:
 * orderId and returnNo are long here rather than String, and returnAmount is an int. Moving data
 * between the two classes therefore needs explicit conversion in the calling code. No method
 * checks ranges or nulls, and unset numeric fields read 0.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class ReturnVoEntity {

    public String expressCompanyCode;
    public String expressCompanyName;
    public String expressCompanyNum;
    /**
     * BigDecimal amounts keep their scale, so compare them with compareTo rather than equals.
     */
    public BigDecimal finalPayment;
    /**
     * A long, so a String orderId from ReturnDetailsVoEntity must be parsed, and Long.parseLong
     * throws NumberFormatException on non-numeric text.
     */
    public long orderId;
    public String orderNo;
    public BigDecimal orderTotalAmount;
    public String reasonId;
    public String reasonTitle;
    public String remark;
    /**
     * An int, whereas related amounts are BigDecimal; converting one with intValue drops the
     * fraction, so 12.50 becomes 12, and intValueExact throws ArithmeticException for it instead.
     */
    public int returnAmount;
    public int returnGoods;
    public long returnId;
    /**
     * Stored as a long, so a numeric string with leading zeros loses them: parsing "007" gives 7,
     * and it prints back as "7".
     */
    public long returnNo;
    public BigDecimal returnSellingPrice;
    /**
     * Integer code with no meaning defined here; an unset value reads 0.
     */
    public int returnState;
    public String returnTime;
    public int returnType;
    public int source;

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressCompanyNum() {
        return expressCompanyNum;
    }

    public BigDecimal getFinalPayment() {
        return finalPayment;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public String getRemark() {
        return remark;
    }

    public int getReturnAmount() {
        return returnAmount;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public long getReturnId() {
        return returnId;
    }

    public long getReturnNo() {
        return returnNo;
    }

    public BigDecimal getReturnSellingPrice() {
        return returnSellingPrice;
    }

    public int getReturnState() {
        return returnState;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public int getReturnType() {
        return returnType;
    }

    public int getSource() {
        return source;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setExpressCompanyNum(String expressCompanyNum) {
        this.expressCompanyNum = expressCompanyNum;
    }

    public void setFinalPayment(BigDecimal finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAmount(int returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setReturnGoods(int returnGoods) {
        this.returnGoods = returnGoods;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public void setReturnNo(long returnNo) {
        this.returnNo = returnNo;
    }

    public void setReturnSellingPrice(BigDecimal returnSellingPrice) {
        this.returnSellingPrice = returnSellingPrice;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
