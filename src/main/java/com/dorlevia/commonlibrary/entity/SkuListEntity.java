/*
 * Describes one sku: its prices, stock, favourite state, freight text, sales attribute, physical
 * size and weight, and its pictures. Money values use BigDecimal, which avoids binary rounding,
 * while size and weight are floats. The two boolean fields follow the JavaBean naming rule with
 * isCollect and isMain instead of get-prefixed getters. The class holds data only and has no
 * validation or derived values.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;
import java.util.List;

public class SkuListEntity {

    /**
     * collect is a flag, while collectNum is a separate count that setCollect does not update.
     */
    public boolean collect;
    public int collectNum;
    public String freightAmountContent;
    public float height;
    public float length;
    public boolean main;
    /**
     * marketPrice and sellingPrice stay null until set, unlike the primitive fields, which default
     * to zero.
     */
    public BigDecimal marketPrice;
    public String salesAttribute;
    public BigDecimal sellingPrice;
    public String skuId;
    /**
     * The picture list is stored by reference; a caller changing the list after setSkuPicList also
     * changes what this object returns.
     */
    public List<SkuPicListEntity> skuPicList;
    public int stock;
    public float weight;
    public float width;

    public int getCollectNum() {
        return collectNum;
    }

    public String getFreightAmountContent() {
        return freightAmountContent;
    }

    public float getHeight() {
        return height;
    }

    public float getLength() {
        return length;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public String getSalesAttribute() {
        return salesAttribute;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<SkuPicListEntity> getSkuPicList() {
        return skuPicList;
    }

    public int getStock() {
        return stock;
    }

    public float getWeight() {
        return weight;
    }

    public float getWidth() {
        return width;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isMain() {
        return main;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setFreightAmountContent(String freightAmountContent) {
        this.freightAmountContent = freightAmountContent;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSalesAttribute(String salesAttribute) {
        this.salesAttribute = salesAttribute;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuPicList(List<SkuPicListEntity> skuPicList) {
        this.skuPicList = skuPicList;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWidth(float width) {
        this.width = width;
    }

}
