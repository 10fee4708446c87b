/*
 * Detailed view of one coupon: its code, ids, status, issuer and range values, amounts, validity
 * window and the goods it applies to. Each getter and setter reads or writes one public field
 * directly, with no checks linking the values to one another.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.List;

public class Coupon4DetailVoEntity {

    public String code;
    public int couponGoodsBalance;
    /**
     * couponGoodsVos is stored by reference and is null until set; couponGoodsBalance is a
     * separate int that this class does not derive from the list's size.
     */
    public List<CouponGoodsVoEntity> couponGoodsVos;
    /**
     * couponHistoryId is a long here but a String in Coupon4ListVoEntity, so matching a list entry
     * to its detail needs a conversion.
     */
    public long couponHistoryId;
    public String couponId;
    public int couponStatus;
    public int issuerType;
    public int rangeType;
    public String remark;
    public String title;
    public int type;
    /**
     * Money values use BigDecimal to avoid binary rounding; compare them with compareTo, because
     * equals also checks scale, so 10.0 and 10.00 are unequal under equals but compareTo returns
     * 0.
     */
    public BigDecimal usedAmount;
    /**
     * usedAmountText is held apart from usedAmount and is not computed from it here.
     */
    public String usedAmountText;
    public int usedPlatform;
    /**
     * validDays and validType are plain ints; nothing in this class combines them with the start
     * and end times.
     */
    public int validDays;
    /**
     * Start and end times are longs that default to 0 and are stored as given, with no ordering
     * imposed between them; the list entity keeps them as Strings.
     */
    public long validEndTime;
    public long validStartTime;
    public int validType;
    public BigDecimal withAmount;
    /**
     * withPercent is a double here, while Coupon4ListVoEntity stores it as an int, so 8.5 cast
     * across would become 8.
     */
    public double withPercent;

    public String getCode() {
        return code;
    }

    public int getCouponGoodsBalance() {
        return couponGoodsBalance;
    }

    public List<CouponGoodsVoEntity> getCouponGoodsVos() {
        return couponGoodsVos;
    }

    public long getCouponHistoryId() {
        return couponHistoryId;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getIssuerType() {
        return issuerType;
    }

    public int getRangeType() {
        return rangeType;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public BigDecimal getUsedAmount() {
        return usedAmount;
    }

    public String getUsedAmountText() {
        return usedAmountText;
    }

    public int getUsedPlatform() {
        return usedPlatform;
    }

    public int getValidDays() {
        return validDays;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public int getValidType() {
        return validType;
    }

    public BigDecimal getWithAmount() {
        return withAmount;
    }

    public double getWithPercent() {
        return withPercent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponGoodsBalance(int couponGoodsBalance) {
        this.couponGoodsBalance = couponGoodsBalance;
    }

    public void setCouponGoodsVos(List<CouponGoodsVoEntity> couponGoodsVos) {
        this.couponGoodsVos = couponGoodsVos;
    }

    public void setCouponHistoryId(long couponHistoryId) {
        this.couponHistoryId = couponHistoryId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setIssuerType(int issuerType) {
        this.issuerType = issuerType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedAmountText(String usedAmountText) {
        this.usedAmountText = usedAmountText;
    }

    public void setUsedPlatform(int usedPlatform) {
        this.usedPlatform = usedPlatform;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public void setWithAmount(BigDecimal withAmount) {
        this.withAmount = withAmount;
    }

    public void setWithPercent(double withPercent) {
        this.withPercent = withPercent;
    }

}
