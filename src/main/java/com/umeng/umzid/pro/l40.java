package com.umeng.umzid.pro;

import app.core.common.widget.sticky.Stickyable;

/**
 * An A-Z list entry (Stickyable) under the second build's name: d sets the value, c the letter it is filed under.
 */
public class l40<T> extends Stickyable<T> {

    public void d(T value) {
        setValue(value);
    }

    public void c(String sortLetters) {
        setSortLetters(sortLetters);
    }
}
