/*
 * Holds one banner item: an int id, an image URL, a keyword, an int link type and an int priority.
 * These are public fields with plain getters and setters. Nothing here sorts by priority or
 * interprets linkType, and all three ints read 0 until set.
 */
package com.dorlevia.commonlibrary.entity;

public class BannerItemVoEntity {
    public int bannerItemId;
    public String imgUrl;
    public String keyword;
    public int linkType;
    public int priority;

    public int getBannerItemId() {
        return bannerItemId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getPriority() {
        return priority;
    }

    public void setBannerItemId(int bannerItemId) {
        this.bannerItemId = bannerItemId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
