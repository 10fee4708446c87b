/*
 * Holds one request's code3th string and two integer platform ids. The fields are public and also
 * have matching getters and setters, and no value is checked. Both ids read 0 until they are set.
 */
package com.dorlevia.commonlibrary.entity;

public class Account3rdParamEntity {

    public String code3th;
    public int platformId;
    public int thirdPlatformId;
    public String getCode3th() {
        return code3th;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getThirdPlatformId() {
        return thirdPlatformId;
    }

    public void setCode3th(String code3th) {
        this.code3th = code3th;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setThirdPlatformId(int thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }
}
