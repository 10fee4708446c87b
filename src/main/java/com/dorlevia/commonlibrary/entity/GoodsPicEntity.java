/*
 * Mutable record for one goods picture: its own id, the goods and file ids it points to, a file
 * type, the picture URL, and creator and updater ids and times. Each field is public with
 * unchecked accessors.
 */
package com.dorlevia.commonlibrary.entity;

public class GoodsPicEntity {

    /**
     * createdTime is a long while updatedTime is a String, so comparing the two needs a conversion
     * first.
     */
    public long createdTime;
    public long creatorId;
    public long fileId;
    public int fileType;
    public long goodsId;
    public long goodsPicId;
    public String picUrl;
    public String updatedTime;
    /**
     * updatorId is an int whereas creatorId is a long, so ids above the int range fit only in the
     * creator field.
     */
    public int updatorId;

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsPicId() {
        return goodsPicId;
    }

    public void setGoodsPicId(long goodsPicId) {
        this.goodsPicId = goodsPicId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(int updatorId) {
        this.updatorId = updatorId;
    }
}
