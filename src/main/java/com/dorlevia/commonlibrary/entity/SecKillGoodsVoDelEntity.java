/*
 * Describes one goods entry with ids, int prices, quota and balance counts, file and text fields,
 * and a remind flag. All fields are public with plain accessors. Prices are whole ints with no
 * unit stated here, so nothing can hold a fractional amount, and no method relates one price to
 * another or checks quota against balance.
 */
package com.dorlevia.commonlibrary.entity;

public class SecKillGoodsVoDelEntity {

    public int balance;
    public FileEntity file;
    public int goodsId;
    /**
     * marketPrice, secKillPrice and sellingPrice are set separately, and nothing here enforces any
     * ordering between them.
     */
    public int marketPrice;
    /**
     * quota and balance are plain ints with no bounds check, so negative values are stored as
     * given.
     */
    public int quota;
    /**
     * Read through isRemind rather than getRemind, and false until set.
     */
    public boolean remind;
    public int secKillGoodsId;
    public int secKillPrice;
    public int sellingPrice;
    public int skuId;
    public String subTitle;
    public String title;

    public int getBalance() {
        return balance;
    }

    public FileEntity getFile() {
        return file;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public int getQuota() {
        return quota;
    }

    public int getSecKillGoodsId() {
        return secKillGoodsId;
    }

    public int getSecKillPrice() {
        return secKillPrice;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setFile(FileEntity file) {
        this.file = file;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setSecKillGoodsId(int secKillGoodsId) {
        this.secKillGoodsId = secKillGoodsId;
    }

    public void setSecKillPrice(int secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
