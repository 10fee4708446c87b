/*
 * Holds one attribute value: an int attribute id, the value text and an int value id. They are
 * public fields with plain getters and setters, and both ids read 0 until set.
 */
package com.dorlevia.commonlibrary.entity;

public class AttrValueListEntity {
    public int attrId;
    public String attrVal;
    public int valId;


    public int getAttrId() {
        return attrId;
    }

    public String getAttrVal() {
        return attrVal;
    }

    public int getValId() {
        return valId;
    }

    public void setAttrId(int attrId) {
        this.attrId = attrId;
    }

    public void setAttrVal(String attrVal) {
        this.attrVal = attrVal;
    }

    public void setValId(int valId) {
        this.valId = valId;
    }
}
