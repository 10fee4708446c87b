/*
 * Holds one order's record: delivery status, express company details, an invoice flag and id,
 * order and pay numbers, order, pay, pay-off and receipt times, a split-package flag, a
 * distribution type that starts at 1 and a pickup phone number. It is Serializable, and
 * OrderDetailVoEntity holds it in a serializable field. Every field is a primitive or a String, so
 * serializing it needs nothing more. No serialVersionUID is declared, so the computed one changes
 * when fields are added or removed, and data serialized before such a change will not read back.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable {


    /**
     * deliverStatus :
     * expressCompanyCode :
     * expressCompanyName :
     * expressCompanyNum :
     * invoiceId :
     * orderNo :
     * orderTime :
     * payMode :
     * payOffTime :
     * payTime :
     * receiptTime :
     * splitPackage :
     */

    public int deliverStatus;
    public String expressCompanyCode;
    public String expressCompanyName;
    public String expressCompanyNum;
    /**
     * invoice and invoiceId are set separately, and nothing here keeps them consistent; invoiceId
     * reads 0 when unset.
     */
    public boolean invoice;
    public long invoiceId;
    public String orderNo;
    /**
     * orderTime, payTime and receiptTime are strings while payOffTime is a long, so they cannot be
     * compared with it directly.
     */
    public String orderTime;
    public String payMode;
    public long payOffTime;
    /**
     * payOrderNo is a long while orderNo is a String, so the two numbers are kept in different
     * forms.
     */
    public long payOrderNo;
    public String payTime;
    public String receiptTime;
    public boolean splitPackage;
    /**
     * 配送方式
     */
    public int distributionType = 1;
    /**
     * 自提手机号码
     */
    public String takeMobileNo;

    public int getDeliverStatus() {
        return deliverStatus;
    }

    /**
     * Returns 1 unless setDistributionType was called, the same default the order request classes
     * use.
     */
    public int getDistributionType() {
        return distributionType;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressCompanyNum() {
        return expressCompanyNum;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public long getPayOffTime() {
        return payOffTime;
    }

    public long getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }

    public String getTakeMobileNo() {
        return takeMobileNo;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public boolean isSplitPackage() {
        return splitPackage;
    }

    public void setDeliverStatus(int deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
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

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayOffTime(long payOffTime) {
        this.payOffTime = payOffTime;
    }

    public void setPayOrderNo(long payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setSplitPackage(boolean splitPackage) {
        this.splitPackage = splitPackage;
    }

    public void setTakeMobileNo(String takeMobileNo) {
        this.takeMobileNo = takeMobileNo;
    }
}
