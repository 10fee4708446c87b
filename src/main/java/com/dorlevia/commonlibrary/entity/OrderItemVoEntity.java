/*
 * Models one line item of an order as a mutable bean. Its public fields are also reachable through
 * plain getters and setters, and no logic links one field to another. The Javadoc sample above the
 * fields shows the key layout the fields mirror. Implementing Serializable lets a whole item go
 * through Java object serialization. Every referenced value must then be serializable too: the
 * String and BigDecimal fields are, and the Object-typed remark must be at runtime.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单商品项实体
 */
public class OrderItemVoEntity implements Serializable{
    /**
     * "afterCancelNum": 0,
     *             "delete": false,
     *             "distributionContent": null,
     *             "distributionContentUrl": null,
     *             "expressPackageItemId": "",
     *             "fileType": 0,
     *             "fileUrl": "",
     *             "finalPayment": 15.50,
     *             "freightAmount": 6.00,
     *             "goodsId": 111,
     *             "goodsName": "转不停的篮子",
     *             "isDelete": false,
     *             "isPod": false,
     *             "itemId": "",
     *             "orderId": "1546569006142140416",
     *             "orderItemAfterState": 0,
     *             "orderItemAfterStateName": "",
     *             "quantity": 5,
     *             "remark": null,
     *             "sellingPrice": 22.00,
     *             "skuId": "866d3300c77846e0ad7a014bb79b23b5"
     */
    public String expressPackageItemId;
    public int fileType;
    public String fileUrl;
    /**
     * BigDecimal keeps amounts such as 15.50 and 6.00 exact, scale included. Compare them with
     * compareTo, because equals treats 15.5 and 15.50 as unequal.
     */
    public BigDecimal finalPayment;
    /**
     * A primitive long, so an absent id reads as 0 rather than null, unlike the String identifiers
     * around it.
     */
    public long goodsId;
    public String goodsName;
    public String itemId;
    public String orderId;
    /**
     * Numeric after-sale state code whose display text sits separately in orderItemAfterStateName.
     * Nothing here keeps the two consistent; the sample shows 0 with an empty name.
     */
    public int orderItemAfterState;
    public String orderItemAfterStateName;
    /**
     * quantity and afterCancelNum are primitive ints, so a missing value cannot be told apart from
     * 0.
     */
    public int quantity;
    public String skuId;
    public int afterCancelNum;
    /**
     * A primitive boolean named delete, so its JavaBeans accessors are isDelete and setDelete, and
     * absent input reads as false.
     */
    public boolean delete;
    public String distributionContent;
    public String distributionContentUrl;
    public BigDecimal freightAmount;
    /**
     * Typed Object because the sample only shows null; check the runtime type before casting.
     */
    public Object remark;
    public BigDecimal sellingPrice;
    /**
     * Exposed as the bean property pod through isPod and setPod, and false until set.
     */
    public boolean pod;

    public int getAfterCancelNum() {
        return afterCancelNum;
    }

    public String getDistributionContent() {
        return distributionContent;
    }

    public String getDistributionContentUrl() {
        return distributionContentUrl;
    }

    public String getExpressPackageItemId() {
        return expressPackageItemId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public BigDecimal getFinalPayment() {
        return finalPayment;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderItemAfterState() {
        return orderItemAfterState;
    }

    public String getOrderItemAfterStateName() {
        return orderItemAfterStateName;
    }

    public int getQuantity() {
        return quantity;
    }

    public Object getRemark() {
        return remark;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * Returns the raw field, and the field is public, so a write through either the setter or the
     * field is seen by both.
     */
    public boolean isDelete() {
        return delete;
    }

    public boolean isPod() {
        return pod;
    }

    public void setAfterCancelNum(int afterCancelNum) {
        this.afterCancelNum = afterCancelNum;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDistributionContent(String distributionContent) {
        this.distributionContent = distributionContent;
    }

    public void setDistributionContentUrl(String distributionContentUrl) {
        this.distributionContentUrl = distributionContentUrl;
    }

    public void setExpressPackageItemId(String expressPackageItemId) {
        this.expressPackageItemId = expressPackageItemId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFinalPayment(BigDecimal finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemAfterState(int orderItemAfterState) {
        this.orderItemAfterState = orderItemAfterState;
    }

    public void setOrderItemAfterStateName(String orderItemAfterStateName) {
        this.orderItemAfterStateName = orderItemAfterStateName;
    }

    public void setPod(boolean pod) {
        this.pod = pod;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
