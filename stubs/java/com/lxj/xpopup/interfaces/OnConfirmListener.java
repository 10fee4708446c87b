// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.OnConfirmListener (the same type as f.p.b.e.c_2 under its real name).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener extends f.p.b.e.c_2 {
    void onConfirm();

    default void g() {
        onConfirm();
    }
}
