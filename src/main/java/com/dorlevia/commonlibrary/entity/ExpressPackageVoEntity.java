/*
 * Mutable holder for one express package: carrier code, name and number, a package id, a state
 * with its display name, a goods count, and two lists, one of order items and one of tracking
 * entries. Every field is public and also has a plain getter and setter that read or write it with
 * no checks. Direct field access and accessor calls therefore see the same state.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class ExpressPackageVoEntity {

    /**
     * Primitive booleans and ints default to false and 0 when never set, so an unset value can't
     * be told apart from a real false or zero.
     */
    public boolean confirmReceipt;
    public String expressCompanyCode;
    public String expressCompanyName;
    public String expressCompanyNum;
    public String expressPackageId;
    /**
     * Typed as Object, so callers must check the runtime type before using the value.
     */
    public Object expressTime;
    public String state;
    public String stateName;
    public int totalGoods;
    /**
     * Both lists start null. The getters return the stored list itself, so changes made through a
     * returned list show up in this object.
     */
    public List<OrderItemVoEntity> packageItemList;
    public List<TrackItemListEntity> trackItemList;

    public boolean isConfirmReceipt() {
        return confirmReceipt;
    }

    public void setConfirmReceipt(boolean confirmReceipt) {
        this.confirmReceipt = confirmReceipt;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public String getExpressCompanyNum() {
        return expressCompanyNum;
    }

    public void setExpressCompanyNum(String expressCompanyNum) {
        this.expressCompanyNum = expressCompanyNum;
    }

    public String getExpressPackageId() {
        return expressPackageId;
    }

    public void setExpressPackageId(String expressPackageId) {
        this.expressPackageId = expressPackageId;
    }

    public Object getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(Object expressTime) {
        this.expressTime = expressTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getTotalGoods() {
        return totalGoods;
    }

    public void setTotalGoods(int totalGoods) {
        this.totalGoods = totalGoods;
    }

    public List<OrderItemVoEntity> getPackageItemList() {
        return packageItemList;
    }

    public void setPackageItemList(List<OrderItemVoEntity> packageItemList) {
        this.packageItemList = packageItemList;
    }

    public List<TrackItemListEntity> getTrackItemList() {
        return trackItemList;
    }

    public void setTrackItemList(List<TrackItemListEntity> trackItemList) {
        this.trackItemList = trackItemList;
    }
}
