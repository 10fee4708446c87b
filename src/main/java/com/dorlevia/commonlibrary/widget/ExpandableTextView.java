package com.dorlevia.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Short profile text of the author and press pages; expands on tap like ExpandTextView.
 */
public class ExpandableTextView extends ExpandTextView {
    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
