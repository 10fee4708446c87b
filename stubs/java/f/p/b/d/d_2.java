// Stand-in for XPopup 2.x com.lxj.xpopup.enums.PopupPosition (obfuscated name f.p.b.d.d_2).
package f.p.b.d;

public enum d_2 {
    Left, Right
}
