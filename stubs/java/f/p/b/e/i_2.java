// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.XPopupCallback (obfuscated name f.p.b.e.i_2).
package f.p.b.e;

import com.lxj.xpopup.core.BasePopupView;

public interface i_2 {
    /** beforeDismiss */
    void a(BasePopupView popupView);

    /** onBackPressed: true when handled. */
    boolean b(BasePopupView popupView);

    /** onShow */
    void c(BasePopupView popupView);

    /** onDismiss */
    void d(BasePopupView popupView);

    /** onCreated */
    void e(BasePopupView popupView);

    /** beforeShow */
    void f(BasePopupView popupView);
}
