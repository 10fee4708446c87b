/*
 * Pairs a title with a pos string, both set by the only constructor; the fields stay public and
 * writable afterwards.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * @Description 跑马灯实体
 */
public class MarqueeEntity {

    public String title;
    public String pos;

    public MarqueeEntity(String title, String pos) {
        this.title = title;
        this.pos = pos;
    }
}
