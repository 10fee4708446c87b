/*
 * Holds a publisher's full details as Strings: id, Chinese and foreign names, logo URL, region and
 * remark. The class is only public fields with plain getters and setters; no member derives or
 * checks another.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 出版社
 */
public class PressVoEntity {
    /**
     * #出版社Id
     * pressId: ""
     * #出版社中文名
     * pressCnName: ""
     * #出版社外文名
     * pressName: ""
     * #logo链接
     * logoUrl: ""
     * #出版社所属地
     * region: ""
     * #出版社备注
     * remark: ""
     */
    public String pressId;
    /**
     * Every field starts as null, not as the empty strings shown in the sample, so callers must
     * handle null as well as an empty value.
     */
    public String pressCnName;
    public String pressName;
    public String logoUrl;
    public String region;
    public String remark;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPressCnName() {
        return pressCnName;
    }

    public String getPressId() {
        return pressId;
    }

    public String getPressName() {
        return pressName;
    }

    public String getRegion() {
        return region;
    }

    public String getRemark() {
        return remark;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPressCnName(String pressCnName) {
        this.pressCnName = pressCnName;
    }

    public void setPressId(String pressId) {
        this.pressId = pressId;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
