// Stand-in for XPopup 2.x com.lxj.xpopup.impl.FullScreenPopupView: content filling the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams lp, Rect anchor) {
        lp.width = lp.height = LayoutParams.MATCH_PARENT;
    }
}
