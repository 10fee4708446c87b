/*
 * Carries the five text fields for one express submission, all public Strings with plain getters
 * and setters and no validation, so each field stays null until set.
 */
package com.dorlevia.commonlibrary.entity;

public class ReturnExpressParam {

    public String expressCompanyId;
    public String expressCompanyNum;
    public String expressRemark;
    /**
     * A String here, while ReturnDetailsVoEntity holds mobileNo and expressRemark as Object.
     */
    public String mobileNo;
    public String orderNo;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public String getExpressCompanyNum() {
        return expressCompanyNum;
    }

    public String getExpressRemark() {
        return expressRemark;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public void setExpressCompanyNum(String expressCompanyNum) {
        this.expressCompanyNum = expressCompanyNum;
    }

    public void setExpressRemark(String expressRemark) {
        this.expressRemark = expressRemark;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
