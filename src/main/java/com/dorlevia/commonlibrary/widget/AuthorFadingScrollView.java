package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The fading scroll view of the author and press pages.
 */
public class AuthorFadingScrollView extends FadingScrollView {
    public AuthorFadingScrollView(Context context) {
        super(context);
    }

    public AuthorFadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
