// Stand-in for XPopup 2.x com.lxj.xpopup.impl.PartShadowPopupView: full-width content just below the view it is attached to.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams lp, Rect anchor) {
        lp.gravity = Gravity.TOP;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin = anchor == null ? 0 : anchor.bottom;
    }
}
