/*
 * Holds one reason entry: a long id, a name, int creator and updater ids, created and updated time
 * strings, a del flag and a select flag. All fields are public, with getters and setters that
 * store values unchanged.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 注销原因
 */
public class LogoutReasonVoEntity {

    /**
     * Times are kept as strings, so no parsing or ordering happens here.
     */
    public String createdTime;
    /**
     * Starts false; nothing here keeps the selection exclusive across instances.
     */
    public boolean select;
    public int creatorId;
    public boolean del;
    public long logoutReasonId;
    public String name;
    public String updatedTime;
    public int updatorId;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public long getLogoutReasonId() {
        return logoutReasonId;
    }

    public void setLogoutReasonId(long logoutReasonId) {
        this.logoutReasonId = logoutReasonId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(int updatorId) {
        this.updatorId = updatorId;
    }

}
