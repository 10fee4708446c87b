/*
 * Holds a captcha, a mobile number, an open id and two integer platform ids as public fields, each
 * with a plain getter and setter. The setters store whatever they are given, and no field is
 * validated here.
 */
package com.dorlevia.commonlibrary.entity;

public class AccountRegBindParamEntity {
    public String captcha;
    public String mobileNo;
    public String openId;
    /**
     * Both platform ids are primitive ints, so an id that was never set reads 0. That cannot be
     * told apart from an explicit 0.
     */
    public int platformId;
    public int thirdPlatformId;

    public String getCaptcha() {
        return captcha;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getThirdPlatformId() {
        return thirdPlatformId;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setThirdPlatformId(int thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }
}
