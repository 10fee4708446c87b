/*
 * Pairs one AttrKeyEntity with a list of AttrValueListEntity, as public fields with plain
 * accessors that store and return references without copying.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class SalesAttrListEntity {

    public AttrKeyEntity attrKey;
    public List<AttrValueListEntity> attrValueList;

    public AttrKeyEntity getAttrKey() {
        return attrKey;
    }

    public List<AttrValueListEntity> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrKey(AttrKeyEntity attrKey) {
        this.attrKey = attrKey;
    }

    public void setAttrValueList(List<AttrValueListEntity> attrValueList) {
        this.attrValueList = attrValueList;
    }

    /**
     * Static nested class with no fields or methods, so its instances carry no data; attrKey above
     * is typed AttrKeyEntity, not this class.
     */
    public static class AttrKeyBean {
    }
}
