/*
 * List-row form of a coupon that doubles as a multi-type list item: its item type is the useState
 * value, so the adapter groups rows by that state. It also holds flags for expansion and selection
 * and a list of SKU id strings, all public and reached through plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.List;

public class Coupon4ListVoEntity implements MultiItemEntity {

    public String code;
    /**
     * Ids here, couponHistoryId included, are Strings, unlike the long couponHistoryId of
     * Coupon4DetailVoEntity.
     */
    public String couponHistoryId;
    public String couponId;
    public int rangeType;
    public String remark;
    public String title;
    public int type;
    public int useState;
    public BigDecimal usedAmount;
    public String usedAmountText;
    /**
     * Validity times are kept as Strings, not parsed, whereas the detail entity stores them as
     * longs.
     */
    public String validEndTime;
    public String validStartTime;
    public BigDecimal withAmount;
    /**
     * withPercent is an int here; the detail entity uses a double for the same name.
     */
    public int withPercent;
    /**
     * open and select start false and change only through their setters or direct field writes.
     */
    public boolean open;
    public boolean select;
    /**
     * skuIdList is stored and returned by reference and stays null until set.
     */
    public List<String> skuIdList;

    public String getCode() {
        return code;
    }

    public String getCouponHistoryId() {
        return couponHistoryId;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * getItemType returns useState itself, so calling setUseState also changes the view type the
     * adapter picks; a row with useState 2 is drawn with whichever layout is registered for type
     * 2.
     */
    @Override
    public int getItemType() {
        return useState;
    }

    public int getRangeType() {
        return rangeType;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getSkuIdList() {
        return skuIdList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUseState() {
        return useState;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getUsedAmountText() {
        return usedAmountText;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public BigDecimal getWithAmount() {
        return withAmount;
    }

    public int getWithPercent() {
        return withPercent;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponHistoryId(String couponHistoryId) {
        this.couponHistoryId = couponHistoryId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuIdList(List<String> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedAmountText(String usedAmountText) {
        this.usedAmountText = usedAmountText;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setWithAmount(BigDecimal withAmount) {
        this.withAmount = withAmount;
    }

    public void setWithPercent(int withPercent) {
        this.withPercent = withPercent;
    }

}
