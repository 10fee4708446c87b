/*
 * Carries the request used to create an order. It holds the same fields as the amount-calculation
 * request plus invoice data: a need-invoice flag, the invoice id and an invoice state.
 * distributionType starts at 1, and the other fields start null, false or 0. The cart flag has two
 * accessor pairs that share one field.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

/**
 * 订单创建参数
 *
 */
public class OrderCreateParamEntity {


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
     * 提交商品
     */
    public List<OrderSkuParam> orderSkuList;

    /**
     * 是否需要发票(true/false)
     */
    public boolean invoice;

    /**
     * 发票ID
     */
    public long invoiceId;

    /**
     * 发票状态
     */
    public int invoiceState;

    /**
     * 是否是购物车化商品
     */
    public boolean isCart;

    /**
     * 配送方式，默认为 1
     */
    public int distributionType = 1;

    /**
     * 门店自提手机号
     */
    public String takeMobileNo;

    /**
     * 营销活动标志
     */
    public int promotionType;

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
     * invoiceId is a primitive long, so an absent id reads 0 rather than null, and it is stored
     * apart from the invoice flag with nothing here keeping the two consistent.
     */
    public long getInvoiceId() {
        return invoiceId;
    }

    /**
     * invoiceState is a plain int with no range enforced in this class.
     */
    public int getInvoiceState() {
        return invoiceState;
    }

    /**
     * Returns the stored list reference, which is null until set.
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

    /**
     * isCart() and isIsCart() both return the same isCart field, and setCart and setIsCart both
     * write it, so a value set through either setter is seen by both getters.
     */
    public boolean isCart() {
        return isCart;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public boolean isIsCart() {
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

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceState(int invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setIsCart(boolean isCart) {
        this.isCart = isCart;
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
