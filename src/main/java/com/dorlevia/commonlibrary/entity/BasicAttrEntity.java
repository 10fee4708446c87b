package com.dorlevia.commonlibrary.entity;

/** One key/value pair of a goods attribute map. */
public class BasicAttrEntity {
    public String keys;
    public String values;
    public BasicAttrEntity(String keys, String values) { this.keys = keys; this.values = values; }
    public String getKeys() { return keys; }
    public String getValues() { return values; }
}
