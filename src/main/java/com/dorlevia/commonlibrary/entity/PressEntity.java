/*
 * Describes one publisher by Chinese name, id and region, as public fields with plain accessors.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 出版社实体
 */
public class PressEntity {

    /**
     * pressCnName : 科学出版社
     * pressId : 2
     * region : 5A913E3333CF4B3E8B43EA67913FBE71
     */

    public String pressCnName;
    /**
     * An int here, while PressVoEntity stores pressId as a String, so converting between the two
     * needs parsing.
     */
    public int pressId;
    public String region;

    public String getPressCnName() {
        return pressCnName;
    }

    public int getPressId() {
        return pressId;
    }

    public String getRegion() {
        return region;
    }

    public void setPressCnName(String pressCnName) {
        this.pressCnName = pressCnName;
    }

    public void setPressId(int pressId) {
        this.pressId = pressId;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
