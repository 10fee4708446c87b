// Stand-in for XPopup 2.x com.lxj.xpopup.core.PopupInfo: the settings XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true, dismissOnTouchOutside = true;
    public int maxHeight, offsetX;
    public f.p.b.d.d_2 position;
    public f.p.b.e.i_2 callback;
    public f.p.b.b.c_2 animator;
}
