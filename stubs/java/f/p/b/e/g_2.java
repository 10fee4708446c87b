// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (obfuscated name f.p.b.e.g_2).
package f.p.b.e;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface g_2 {
    /** onSrcViewUpdate: the viewer turned to another page. */
    void a(ImageViewerPopupView popupView, int position);
}
