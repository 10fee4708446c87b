/*
 * Describes one time-line entry: an int id, int start and end times, and an int state beside its
 * display name. All fields are public with plain accessors and no checks.
 */
package com.dorlevia.commonlibrary.entity;

public class SecKillTimeLineListEntity {

    /**
     * Set independently of secKillActiveStateName, so nothing keeps the code and the name in step.
     */
    public int secKillActiveState;
    public String secKillActiveStateName;
    /**
     * Start and end times are ints with no unit stated here, and no code checks that the start
     * comes before the end.
     */
    public int secKillEndTime;
    public int secKillId;
    public int secKillStartTime;

    public int getSecKillActiveState() {
        return secKillActiveState;
    }

    public String getSecKillActiveStateName() {
        return secKillActiveStateName;
    }

    public int getSecKillEndTime() {
        return secKillEndTime;
    }

    public int getSecKillId() {
        return secKillId;
    }

    public int getSecKillStartTime() {
        return secKillStartTime;
    }

    public void setSecKillActiveState(int secKillActiveState) {
        this.secKillActiveState = secKillActiveState;
    }

    public void setSecKillActiveStateName(String secKillActiveStateName) {
        this.secKillActiveStateName = secKillActiveStateName;
    }

    public void setSecKillEndTime(int secKillEndTime) {
        this.secKillEndTime = secKillEndTime;
    }

    public void setSecKillId(int secKillId) {
        this.secKillId = secKillId;
    }

    public void setSecKillStartTime(int secKillStartTime) {
        this.secKillStartTime = secKillStartTime;
    }
}
