/*
 * Holds one goods item: two flags, two description strings, a FileEntity, a long goods id, two
 * BigDecimal prices, a remark and a title. All fields are public, and their getters and setters
 * pass values through unchanged.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class ListEntity {

    public boolean delete;
    public String description1;
    public String description2;
    /**
     * Holds the caller's FileEntity reference; the setter does not copy it, so later edits to that
     * object show here.
     */
    public FileEntity file;
    public long goodsId;
    /**
     * Both prices are BigDecimal and null until set; compare them with compareTo, because equals
     * also checks scale.
     */
    public BigDecimal marketPrice;
    public boolean pod;
    public String remark;
    public BigDecimal sellingPrice;
    public String title;

    /**
     * The boolean getters use the is prefix, so JavaBeans introspection maps them to the
     * properties delete and pod.
     */
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public FileEntity getFile() {
        return file;
    }

    public void setFile(FileEntity file) {
        this.file = file;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public boolean isPod() {
        return pod;
    }

    public void setPod(boolean pod) {
        this.pod = pod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
