/*
 * Plain data holder for one seckill entry: its stock counts, price, per-user limit, name, and a
 * time window with an extra now timestamp. All nine fields are public and each has a matching
 * getter and setter, so values can be read or written either way. No method checks or relates the
 * values, so any ordering between startTime, now and endTime is left to the caller.
 */
package com.dorlevia.commonlibrary.entity;

public class SecondKillVoEntity {

    /**
     * currentStock and skuStock are separate ints; no code here keeps one within the other.
     */
    public int currentStock;
    public long endTime;
    public int limitNum;
    public String name;
    /**
     * now is stored as a long beside startTime and endTime, so a caller can compare the three
     * without converting.
     */
    public long now;
    public String seckillId;
    public int seckillPrice;
    public int skuStock;
    public long startTime;

    public int getCurrentStock() {
        return currentStock;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getName() {
        return name;
    }

    public long getNow() {
        return now;
    }

    public String getSeckillId() {
        return seckillId;
    }

    public int getSeckillPrice() {
        return seckillPrice;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public void setSeckillPrice(int seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
