/*
 * Holds one authorization record: a long auth id, open id and union id strings, a third-party name
 * and two int platform ids. These are public fields with matching getters and setters, and the
 * setters store values unchecked.
 */
package com.dorlevia.commonlibrary.entity;

public class AuthVoEntity {
    /**
     * The auth id and both platform ids are primitives, so ids that were never set read 0 instead
     * of null.
     */
    public long authId;
    public String openId;
    public int platformId;
    public String thirdName;
    public int thirdPlatformId;
    public String unionId;

    public long getAuthId() {
        return authId;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public int getThirdPlatformId() {
        return thirdPlatformId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAuthId(long authId) {
        this.authId = authId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setThirdPlatformId(int thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
