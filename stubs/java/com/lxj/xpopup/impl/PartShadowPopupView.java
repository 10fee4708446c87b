// Stand-in for XPopup 2.x com.lxj.xpopup.impl.PartShadowPopupView: full-width content just below the view it is attached to
// (above it when that view is in the lower half);
// its views exist from construction on (the app fills them before showing).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        addContent();
    }

    @Override
    protected void place(LayoutParams lp, Rect anchor) {
        lp.width = LayoutParams.MATCH_PARENT;
        if (anchor != null && anchor.centerY() > overlayHeight / 2) {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = overlayHeight - anchor.top;
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = anchor == null ? 0 : anchor.bottom;
        }
    }
}
