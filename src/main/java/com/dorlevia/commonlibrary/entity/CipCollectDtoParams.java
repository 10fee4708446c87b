/*
 * Mutable holder for a collect type, a status and a long target id; each value can be read or
 * written through its public field or its getter and setter.
 */
package com.dorlevia.commonlibrary.entity;

public class CipCollectDtoParams {
    public int collectType;

    public int status;

    public long targetId;

    public int getCollectType() {
        return collectType;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
