/*
 * Records one third-party authorisation: ids for the auth entry and two platform fields, a bind
 * flag, the third party's name, and openId and unionId strings. All values are public fields
 * mirrored by getters and setters.
 */
package com.dorlevia.commonlibrary.entity;

public class ThirdAuthVoEntity {

    /**
     * The ids are primitive longs, so an unset id reads as zero, not null.
     */
    public long authId;
    /**
     * Read through isBind per JavaBean boolean naming; nothing else in the class changes it.
     */
    public boolean bind;
    public String openId;
    public long platformId;
    public String thirdName;
    public long thirdPlatformId;
    public String unionId;

    public long getAuthId() {
        return authId;
    }

    public String getOpenId() {
        return openId;
    }

    public long getPlatformId() {
        return platformId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public long getThirdPlatformId() {
        return thirdPlatformId;
    }

    public String getUnionId() {
        return unionId;
    }

    public boolean isBind() {
        return bind;
    }

    public void setAuthId(long authId) {
        this.authId = authId;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setThirdPlatformId(long thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
