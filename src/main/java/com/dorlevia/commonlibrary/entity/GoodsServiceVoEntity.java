/*
 * Holds one goods service content string and its URL, both public with plain getters and setters.
 */
package com.dorlevia.commonlibrary.entity;

public class GoodsServiceVoEntity {
    public String goodsServiceContent;

    public String getGoodsServiceContent() {
        return goodsServiceContent;
    }

    public void setGoodsServiceContent(String goodsServiceContent) {
        this.goodsServiceContent = goodsServiceContent;
    }

    public String getGoodsServiceContentUrl() {
        return goodsServiceContentUrl;
    }

    public void setGoodsServiceContentUrl(String goodsServiceContentUrl) {
        this.goodsServiceContentUrl = goodsServiceContentUrl;
    }

    /**
     * Declared after its accessors; where a field sits in the source has no effect on how they
     * work.
     */
    public String goodsServiceContentUrl;
}
