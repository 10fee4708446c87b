/*
 * Holds the full detail of one return: money amounts as BigDecimal, integer state and type codes
 * with their display strings, express shipment fields, the returned items with a list of state
 * entries, and nested file and storage consignee objects. Every field is public and has a plain
 * getter and setter, so callers may use either, and no method validates, copies or derives
 * anything. Nothing here fills the object, so whoever builds it must set each field. Until then,
 * references stay null and int, long and boolean fields read 0 or false.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one, and a new instance starts with
 * all fields at their defaults.
 */
public class ReturnDetailsVoEntity {

    /**
     * Elements are boxed Integer values and may be null, and unboxing a null element into an int
     * throws NullPointerException.
     */
    public List<Integer> appTemplateNo;
    /**
     * Compare amounts with compareTo, not equals: BigDecimal.equals also checks scale, so 1.0 and
     * 1.00 are unequal by equals but compareTo returns 0.
     */
    public BigDecimal applyAmount;
    public boolean canCancel;
    public boolean canUpdate;
    public String expressCompanyCode;
    public String expressCompanyName;
    public String expressCompanyNum;
    /**
     * Typed Object, so any value can be stored and readers must check and cast it;
     * ReturnExpressParam carries the same-named field as a String.
     */
    public Object expressRemark;
    /**
     * Holds a single FileEntity reference, not a collection, so there is nothing to iterate over.
     */
    public FileEntity fileList;
    public BigDecimal finalPayment;
    public BigDecimal freightAmount;
    public boolean haveAxis;
    /**
     * Typed Object here, unlike the String mobileNo in ReturnExpressParam, so moving the value
     * across needs a type check or String.valueOf.
     */
    public Object mobileNo;
    /**
     * A String here but a long in ReturnVoEntity; copying it across needs Long.parseLong, which
     * throws NumberFormatException for text such as an empty or non-numeric value.
     */
    public String orderId;
    public String orderNo;
    public BigDecimal orderTotalAmount;
    public String reasonId;
    public String reasonTitle;
    public boolean receiveGoods;
    public String remark;
    public String returnAmountRemark;
    /**
     * An int code with no meaning defined in this class; an unset value reads 0, which cannot be
     * told apart from an explicit 0.
     */
    public int returnGoods;
    public long returnId;
    /**
     * Items are OrderItemVoEntity here, while ReturnListVoEntity types its same-named list as
     * ReturnItemListEntity, so the two lists cannot be assigned to each other.
     */
    public List<OrderItemVoEntity> returnItemList;
    public String returnNo;
    public BigDecimal returnSellingPrice;
    /**
     * The numeric state sits beside returnStateName, returnStateTitle and returnStateRemark, and
     * no code here keeps the code and the strings consistent when one is changed alone.
     */
    public int returnState;
    public List<ReturnStateListEntity> returnStateList;
    public String returnStateName;
    public String returnStateRemark;
    public String returnStateTitle;
    /**
     * Kept as raw text with no parsing or format check, so any ordering or date arithmetic must
     * parse it first; storageConfirmTime is handled the same way.
     */
    public String returnTime;
    public int returnType;
    public int returnWay;
    public int source;
    public String storageConfirmTime;
    /**
     * A primitive long, so an unset value reads 0 rather than null.
     */
    public long storageConfirmUser;
    public StorageConsigneeVoEntity storageConsignee;
    public String userRemindRemark;
    public String userRemindTitle;

    /**
     * Getters return the stored reference itself, so a caller that changes the returned list or
     * object changes this instance as well.
     */
    public List<Integer> getAppTemplateNo() {
        return appTemplateNo;
    }

    public BigDecimal getApplyAmount() {
        return applyAmount;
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

    public Object getExpressRemark() {
        return expressRemark;
    }

    public FileEntity getFileList() {
        return fileList;
    }

    public BigDecimal getFinalPayment() {
        return finalPayment;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public String getOrderId() {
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

    public String getReturnAmountRemark() {
        return returnAmountRemark;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public long getReturnId() {
        return returnId;
    }

    public List<OrderItemVoEntity> getReturnItemList() {
        return returnItemList;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public BigDecimal getReturnSellingPrice() {
        return returnSellingPrice;
    }

    public int getReturnState() {
        return returnState;
    }

    public List<ReturnStateListEntity> getReturnStateList() {
        return returnStateList;
    }

    public String getReturnStateName() {
        return returnStateName;
    }

    public String getReturnStateRemark() {
        return returnStateRemark;
    }

    public String getReturnStateTitle() {
        return returnStateTitle;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public int getReturnType() {
        return returnType;
    }

    public int getReturnWay() {
        return returnWay;
    }

    public int getSource() {
        return source;
    }

    public String getStorageConfirmTime() {
        return storageConfirmTime;
    }

    public long getStorageConfirmUser() {
        return storageConfirmUser;
    }

    public StorageConsigneeVoEntity getStorageConsignee() {
        return storageConsignee;
    }

    public String getUserRemindRemark() {
        return userRemindRemark;
    }

    public String getUserRemindTitle() {
        return userRemindTitle;
    }

    /**
     * Boolean fields use is-prefixed getters while every other field uses get, so reflective or
     * bean-style tools see them under the names canCancel, canUpdate, haveAxis and receiveGoods.
     */
    public boolean isCanCancel() {
        return canCancel;
    }

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public boolean isHaveAxis() {
        return haveAxis;
    }

    public boolean isReceiveGoods() {
        return receiveGoods;
    }

    /**
     * Setters store the caller's reference without copying, so later changes the caller makes to
     * that list show through this object; null is accepted and stored as is.
     */
    public void setAppTemplateNo(List<Integer> appTemplateNo) {
        this.appTemplateNo = appTemplateNo;
    }

    /**
     * No null or sign check is made, so a negative or null amount is kept unchanged.
     */
    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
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

    public void setExpressRemark(Object expressRemark) {
        this.expressRemark = expressRemark;
    }

    public void setFileList(FileEntity fileList) {
        this.fileList = fileList;
    }

    public void setFinalPayment(BigDecimal finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setHaveAxis(boolean haveAxis) {
        this.haveAxis = haveAxis;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderId(String orderId) {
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

    public void setReceiveGoods(boolean receiveGoods) {
        this.receiveGoods = receiveGoods;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAmountRemark(String returnAmountRemark) {
        this.returnAmountRemark = returnAmountRemark;
    }

    public void setReturnGoods(int returnGoods) {
        this.returnGoods = returnGoods;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public void setReturnItemList(List<OrderItemVoEntity> returnItemList) {
        this.returnItemList = returnItemList;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public void setReturnSellingPrice(BigDecimal returnSellingPrice) {
        this.returnSellingPrice = returnSellingPrice;
    }

    public void setReturnState(int returnState) {
        this.returnState = returnState;
    }

    public void setReturnStateList(List<ReturnStateListEntity> returnStateList) {
        this.returnStateList = returnStateList;
    }

    public void setReturnStateName(String returnStateName) {
        this.returnStateName = returnStateName;
    }

    public void setReturnStateRemark(String returnStateRemark) {
        this.returnStateRemark = returnStateRemark;
    }

    public void setReturnStateTitle(String returnStateTitle) {
        this.returnStateTitle = returnStateTitle;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setReturnWay(int returnWay) {
        this.returnWay = returnWay;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStorageConfirmTime(String storageConfirmTime) {
        this.storageConfirmTime = storageConfirmTime;
    }

    public void setStorageConfirmUser(long storageConfirmUser) {
        this.storageConfirmUser = storageConfirmUser;
    }

    public void setStorageConsignee(StorageConsigneeVoEntity storageConsignee) {
        this.storageConsignee = storageConsignee;
    }

    public void setUserRemindRemark(String userRemindRemark) {
        this.userRemindRemark = userRemindRemark;
    }

    public void setUserRemindTitle(String userRemindTitle) {
        this.userRemindTitle = userRemindTitle;
    }
}
