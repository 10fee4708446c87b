// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.OnConfirmListener (obfuscated name f.p.b.e.c_2; g() = onConfirm).
package f.p.b.e;

public interface c_2 {
    void g();
}
