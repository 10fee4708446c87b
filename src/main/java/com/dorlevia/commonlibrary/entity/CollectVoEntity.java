/*
 * Groups two lists, book-list entries and book entries; getters return the stored list references
 * themselves and setters keep the caller's list, so later changes on either side are shared, and
 * both are null until set.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class CollectVoEntity {

    public List<CollectBookListVoEntity> bookListVoList;
    public List<BookVoListEntity> bookVoList;

    public List<CollectBookListVoEntity> getBookListVoList() {
        return bookListVoList;
    }

    public List<BookVoListEntity> getBookVoList() {
        return bookVoList;
    }

    public void setBookListVoList(List<CollectBookListVoEntity> bookListVoList) {
        this.bookListVoList = bookListVoList;
    }

    public void setBookVoList(List<BookVoListEntity> bookVoList) {
        this.bookVoList = bookVoList;
    }
}
