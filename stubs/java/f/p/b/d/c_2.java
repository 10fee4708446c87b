// Stand-in for XPopup 2.x com.lxj.xpopup.enums.PopupAnimation (obfuscated name f.p.b.d.c_2).
package f.p.b.d;

public enum c_2 {
    TranslateFromTop
}
