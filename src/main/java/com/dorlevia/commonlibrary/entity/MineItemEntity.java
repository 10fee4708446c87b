package com.dorlevia.commonlibrary.entity;

/** A menu cell: drawable resource and label. */
public class MineItemEntity {
    public int res;
    public String name;
    public MineItemEntity(int res, String name) { this.res = res; this.name = name; }
    public int getRes() { return res; }
    public String getName() { return name; }
}
