/*
 * Serializable record of a detail entry with text, a name, an int picture value, a float star
 * value, a status, a delete flag and a goods id. Its zan data is split across a String field and a
 * boolean field with overloaded setters.
 */
package com.dorlevia.commonlibrary.entity;

import java.io.Serializable;

public class ExpertDetailEntity implements Serializable{

    public    String title;
    public    String describe;
    public    String zan;
    public    String name;
    /**
     * imgPic is an int, not a URL string.
     */
    public    int imgPic;
    /**
     * star is a float; nothing here clamps its range.
     */
    public    float star;
    public    int status;
    public    boolean delete=false;
    /**
     * setZan is overloaded: setZan(true) writes the boolean isZan, while setZan("12") writes the
     * String zan; getZan() returns the String and isZan() the boolean.
     */
    public boolean isZan=false;
    public    long goodsId=0;

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getZan() {
        return zan;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgPic() {
        return imgPic;
    }

    public void setImgPic(int imgPic) {
        this.imgPic = imgPic;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }
}
