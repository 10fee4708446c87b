/*
 * Mutable record for one cart line. It holds ids for the cart, goods, sku and category, a title, a
 * remark, content with its URL, an attached FileEntity, quantity and stock, several flags, and
 * three BigDecimal amounts. Every field is public and has an unchecked getter and setter. Nothing
 * here keeps quantity within stock or computes skuAmount from price and quantity.
 */
package com.dorlevia.commonlibrary.entity;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class Goods4CartListVoEntity {

    public String categoryId;
    /**
     * All ids here are Strings, so they must be compared with equals rather than ==.
     */
    public String cartId;
    public String distributionContent;
    /**
     * Holds a reference to the FileEntity; getFile returns that same object, so edits to it are
     * visible through this line.
     */
    public FileEntity file;
    public String distributionContentUrl;
    public String goodsId;
    /**
     * BigDecimal keeps prices as exact decimals. Compare them with compareTo, since equals also
     * checks scale (2.0 and 2.00 differ).
     */
    public BigDecimal marketPrice;
    public BigDecimal sellingPrice;
    public boolean pod;
    /**
     * quantity and stock are independent ints; for example, quantity 5 with stock 3 is accepted.
     * stockShort is not derived from them but set separately.
     */
    public int quantity;
    public String remark;
    public boolean saleable;
    /**
     * Primitive flags default to false until set.
     */
    public boolean selected;
    public String skuId;
    public int stock;
    public boolean stockShort;
    public String title;
    /**
     * Stored as given; no method here multiplies sellingPrice by quantity to produce it.
     */
    public BigDecimal skuAmount;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getDistributionContent() {
        return distributionContent;
    }

    public void setDistributionContent(String distributionContent) {
        this.distributionContent = distributionContent;
    }

    public FileEntity getFile() {
        return file;
    }

    public void setFile(FileEntity file) {
        this.file = file;
    }

    public String getDistributionContentUrl() {
        return distributionContentUrl;
    }

    public void setDistributionContentUrl(String distributionContentUrl) {
        this.distributionContentUrl = distributionContentUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public boolean isPod() {
        return pod;
    }

    public void setPod(boolean pod) {
        this.pod = pod;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSaleable() {
        return saleable;
    }

    public void setSaleable(boolean saleable) {
        this.saleable = saleable;
    }

    @Nullable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isStockShort() {
        return stockShort;
    }

    public void setStockShort(boolean stockShort) {
        this.stockShort = stockShort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(BigDecimal skuAmount) {
        this.skuAmount = skuAmount;
    }
}
