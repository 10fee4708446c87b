// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.SimpleCallback (obfuscated name f.p.b.e.h_2): XPopupCallback doing nothing.
package f.p.b.e;

import com.lxj.xpopup.core.BasePopupView;

public class h_2 implements i_2 {
    public void a(BasePopupView popupView) {
    }

    public boolean b(BasePopupView popupView) {
        return false;
    }

    public void c(BasePopupView popupView) {
    }

    public void d(BasePopupView popupView) {
    }

    public void e(BasePopupView popupView) {
    }

    public void f(BasePopupView popupView) {
    }
}
