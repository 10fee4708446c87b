/*
 * Record of one goods entry attached to a coupon, with brand, category and goods ids, a picture
 * object, two prices and text; accessors read and write the public fields directly.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class CouponGoodsVoEntity {

    /**
     * The three ids are longs that default to 0 until set.
     */
    public long brandId;
    public long categoryId;
    /**
     * delete and pod default to false and are read through isDelete() and isPod().
     */
    public boolean delete;
    public long goodsId;
    /**
     * goodsPic holds a GoodsPicEntity reference as given; it is null until set and the getter
     * returns the same object.
     */
    public GoodsPicEntity goodsPic;
    /**
     * Both prices are BigDecimal and independent; nothing here keeps sellingPrice at or below
     * marketPrice, and both are null until set.
     */
    public BigDecimal marketPrice;
    public boolean pod;
    public String remark;
    public BigDecimal sellingPrice;
    public String subTitle;
    public String title;

    public long getBrandId() {
        return brandId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public GoodsPicEntity getGoodsPic() {
        return goodsPic;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isPod() {
        return pod;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPic(GoodsPicEntity goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPod(boolean pod) {
        this.pod = pod;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
