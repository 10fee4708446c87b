package com.dorlevia.commonlibrary.entity;

/** One numbered rule of the book recycling rules. */
public class BookBackDescEntity {
    public String descNo;
    public String descTitle;
    public String descContent;
    public String getDescNo() { return descNo; }
    public String getDescTitle() { return descTitle; }
    public String getDescContent() { return descContent; }
}
