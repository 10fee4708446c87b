/*
 * Pairs a numeric key with a text value and prints both through toString.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 销售属性
 */
public class SalesAttrEntity {

    public long keys;
    public String values;

    /**
     * Declaring this two-argument constructor means Java provides no no-argument one, so every
     * instance must be built with both values.
     */
    public SalesAttrEntity(long keys, String values) {
        this.keys = keys;
        this.values = values;
    }

    public long getKeys() {
        return keys;
    }

    public String getValues() {
        return values;
    }

    public void setKeys(long keys) {
        this.keys = keys;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * Builds the text by concatenation; keys 5 with values "Red" gives SalesAttrEntity{keys=5,
     * values='Red'}, and a null values prints as values='null'.
     */
    @Override
    public String toString() {
        return "SalesAttrEntity{" +
                "keys=" + keys +
                ", values='" + values + '\'' +
                '}';
    }
}
