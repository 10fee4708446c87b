package com.dorlevia.commonlibrary.entity;

import java.util.List;

/** One page of a list as the backend pages it; the other page entities only fix the element type. */
public class CommonPageEntity<T> {
    public List<T> list;
    public boolean hasNextPage;
    public List<T> getList() { return list; }
    public boolean isHasNextPage() { return hasNextPage; }
}
