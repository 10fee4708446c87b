// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.OnCancelListener (obfuscated name f.p.b.e.a).
package f.p.b.e;

public interface a {
    void onCancel();
}
