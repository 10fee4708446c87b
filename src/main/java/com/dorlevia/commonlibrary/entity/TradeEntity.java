package com.dorlevia.commonlibrary.entity;

/** One line of an order's price breakdown (label and amount text). */
public class TradeEntity {
    public String keys;
    public String values;
    public TradeEntity(String keys, String values) { this.keys = keys; this.values = values; }
    public String getKeys() { return keys; }
    public String getValues() { return values; }
}
