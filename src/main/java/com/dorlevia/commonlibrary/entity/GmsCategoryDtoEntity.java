/*
 * Mutable record for one category: ids, name, level, parent id, priority, status, remark, creator
 * and updater ids with their time strings, a deleted flag and a selection flag. Each field is
 * public and paired with a getter and setter that copy the value with no validation.
 */
package com.dorlevia.commonlibrary.entity;

public class GmsCategoryDtoEntity {

    public int categoryId;
    public String categoryName;
    /**
     * Times are plain Strings, and no parsing or format is applied here.
     */
    public String createdTime;
    public int creatorId;
    /**
     * Boolean accessors use the is-prefix form (isDel, isSelect) rather than get.
     */
    public boolean del;
    public int level;
    /**
     * Held as a primitive int, so an unset parentId reads as 0, the same as an explicit 0.
     */
    public int parentId;
    public int priority;
    public String remark;
    public int status;
    public String updatedTime;
    public int updatorId;
    /**
     * Nothing here derives select; it changes only through setSelect or direct assignment.
     */
    public boolean select;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
