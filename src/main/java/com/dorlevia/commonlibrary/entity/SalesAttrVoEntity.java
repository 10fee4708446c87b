/*
 * Holds one attribute as a long id, a name and a list of plain String values.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class SalesAttrVoEntity {

    public long attrId;
    public String attrName;
    /**
     * The list reference is stored and returned as given, so callers share it, and it stays null
     * until set.
     */
    public List<String> attrValueList;

    public long getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public List<String> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrId(long attrId) {
        this.attrId = attrId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrValueList(List<String> attrValueList) {
        this.attrValueList = attrValueList;
    }
}
