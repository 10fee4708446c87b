// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.OnCancelListener (the same type as f.p.b.e.a under its real name).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener extends f.p.b.e.a {
}
