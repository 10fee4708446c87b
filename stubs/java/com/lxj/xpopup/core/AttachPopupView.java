// Stand-in for XPopup 2.x com.lxj.xpopup.core.AttachPopupView: content just below the view it is attached to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams lp, Rect anchor) {
        if (anchor == null) {
            super.place(lp, null);
            return;
        }
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, anchor.left + popupInfo.offsetX);
        lp.topMargin = anchor.bottom;
    }
}
