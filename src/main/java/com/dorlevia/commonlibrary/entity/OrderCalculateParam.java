/*
 * Carries the request used to calculate an order amount. It holds the chosen address, coupon
 * history and distributor code, the list of SKUs to price, a cart flag, a delivery method, a
 * promotion flag and a pickup phone number. Only distributionType has a non-zero default; every
 * other field starts as null, false or 0 until set.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

/**
 * 订单金额计算
 *
 */
public class OrderCalculateParam {

    /**
     * 会员地址ID
     */
    public String consigneeId;
    /**
     * 优惠券
     */
    public String couponHistoryId;
    /**
     * 渠道商code
     */
    public String distributorCode;
    /**
     * 商品
     */
    public List<OrderSkuParam> orderSkuList;
    /**
     * 是否购物车化商品下单
     */
    public boolean isCart;

    /**
     * 配送方式，默认为 1
     */
    public int distributionType = 1;

    /**
     * 营销活动标志
     */
    public int promotionType;

    /**
     * 门店自提手机号
     */
    public String takeMobileNo;

    /**
     * The accessors are plain; the cart flag is exposed as isCart() and setCart(boolean), which
     * read and write the field isCart.
     */
    public String getConsigneeId() {
        return consigneeId;
    }

    public String getCouponHistoryId() {
        return couponHistoryId;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    /**
     * Returns the list reference as stored, so changes made through it show in this object; it is
     * null until set.
     */
    public List<OrderSkuParam> getOrderSkuList() {
        return orderSkuList;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getTakeMobileNo() {
        return takeMobileNo;
    }

    public boolean isCart() {
        return isCart;
    }

    public void setCart(boolean cart) {
        isCart = cart;
    }

    public void setConsigneeId(String consigneeId) {
        this.consigneeId = consigneeId;
    }

    public void setCouponHistoryId(String couponHistoryId) {
        this.couponHistoryId = couponHistoryId;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setOrderSkuList(List<OrderSkuParam> orderSkuList) {
        this.orderSkuList = orderSkuList;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setTakeMobileNo(String takeMobileNo) {
        this.takeMobileNo = takeMobileNo;
    }
}
