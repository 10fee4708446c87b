/*
 * Holds one seckill session: its id and name, a start and end time, a current time value, a status
 * code, del and select flags, and audit fields. Unlike the seckill goods entity, the created and
 * updated times are longs here, so every time field in this class compares numerically. Behavior
 * is limited to getters and setters, with is-style getters for the two flags.
 */
package com.dorlevia.commonlibrary.entity;

public class OpsSeckillVoEntity {


    public long createdTime;
    public String creatorId;
    public boolean del;
    public long endTime;
    public String name;
    /**
     * now, startTime and endTime are all longs, so a session's phase follows from comparing them.
     * For example, now 50 against a window of 100 to 200 is before the start.
     */
    public long now;
    public String seckillId;
    /**
     * select has no logic attached here, and as a primitive boolean it starts false, as del does.
     */
    public boolean select;
    public long startTime;
    public int status;
    public long updatedTime;
    public String updatorId;

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public long getNow() {
        return now;
    }

    public String getSeckillId() {
        return seckillId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public boolean isDel() {
        return del;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setSeckillId(String seckillId) {
        this.seckillId = seckillId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }
}
