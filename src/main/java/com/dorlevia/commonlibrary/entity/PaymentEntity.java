/*
 * Holds payment parameters for one order: amount, channel code, client IP, currency, order number,
 * an empty metadata object, and a credential whose type T each caller chooses. All members are
 * public fields with plain accessors and no logic.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 支付参数
 */
public class PaymentEntity<T> {
    /**
     * credential : ...
     * amount : 100
     * channelCode : ALIPAY
     * clientIp : 10.0.0.1
     * currency : CNY
     * metadata : {}
     * orderNo : 1759783609699610624
     */

    public T credential;
    /**
     * A primitive double, unlike the BigDecimal amounts in the other entities, so an unset amount
     * reads 0.0.
     */
    public double amount;//金额
    public String channelCode;//渠道号
    public String clientIp;//IP
    public String currency;//CNY
    public MetadataBean metadata;
    public String orderNo;//订单号

    public T getCredential() {
        return credential;
    }

    public void setCredential(T credential) {
        this.credential = credential;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Declares no fields, so an instance carries nothing beyond its presence, matching the empty
     * metadata object in the sample.
     */
    public static class MetadataBean {
    }
}
