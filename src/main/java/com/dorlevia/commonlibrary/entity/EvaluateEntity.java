/*
 * Holds one goods item's ids and name plus a single attached file given as a URL string and an int
 * file type, through public fields and plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

public class EvaluateEntity {

    /**
     * itemId, skuId and goodsId are longs defaulting to 0, so an unset id cannot be told apart
     * from a real 0.
     */
    public long itemId;
    public long skuId;
    public long goodsId;
    public String goodsName;
    public String fileUrl;
    public int fileType;

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getItemId() {
        return itemId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
