package com.dorlevia.commonlibrary.entity;

/** A review row: the book's title and cover with the post written on it. */
public class BookReview2Entity {
    public String title;
    public String coverUrl;
    public long createdTime;
    public BbsPostDtoEntity post;
    public String getTitle() { return title; }
    public String getCoverUrl() { return coverUrl; }
    public long getCreatedTime() { return createdTime; }
    public BbsPostDtoEntity getPost() { return post; }
}
