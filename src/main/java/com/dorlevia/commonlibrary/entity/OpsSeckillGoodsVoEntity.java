/*
 * Holds one seckill goods entry: the goods detail object, original and seckill prices, two stock
 * counts, a sale window, a current time value, a status flag and audit fields. Prices use
 * BigDecimal, so amounts keep exact decimal digits. The window bounds and now are longs that
 * compare numerically, while the created and updated times stay strings. There is no logic beyond
 * getters and setters.
 */
package com.dorlevia.commonlibrary.entity;

import java.math.BigDecimal;

public class OpsSeckillGoodsVoEntity {


    public String createdTime;
    public String creatorId;
    /**
     * currentStock and skuStock are separate counts, and nothing in this class keeps one in step
     * with the other.
     */
    public int currentStock;
    public long endTime;
    /**
     * goodsDetailVo is null until set, so reading through it needs a null check.
     */
    public GoodsDetailVoEntity goodsDetailVo;
    /**
     * now shares the long type with startTime and endTime, so a caller can place it before, inside
     * or after the window. For example, startTime 100, endTime 200 and now 150 is inside.
     */
    public long now;
    /**
     * The BigDecimal fields default to null, not zero, so check them before arithmetic such as
     * subtracting seckillPrice from originalPrice.
     */
    public BigDecimal originalPrice;
    public String seckillGoodsId;
    public int seckillId;
    public BigDecimal seckillPrice;
    public int skuStock;
    public long startTime;
    public boolean status;
    public String updatedTime;
    public String updatorId;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public int getCurrentStock() {
        return currentStock;
    }

    public long getEndTime() {
        return endTime;
    }

    public GoodsDetailVoEntity getGoodsDetailVo() {
        return goodsDetailVo;
    }

    public long getNow() {
        return now;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getSeckillGoodsId() {
        return seckillGoodsId;
    }

    public int getSeckillId() {
        return seckillId;
    }

    public BigDecimal getSeckillPrice() {
        return seckillPrice;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean getStatus() {
        return status;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoodsDetailVo(GoodsDetailVoEntity goodsDetailVo) {
        this.goodsDetailVo = goodsDetailVo;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSeckillGoodsId(String seckillGoodsId) {
        this.seckillGoodsId = seckillGoodsId;
    }

    public void setSeckillId(int seckillId) {
        this.seckillId = seckillId;
    }

    public void setSeckillPrice(BigDecimal seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }
}
