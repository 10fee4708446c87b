// Stand-in for XPopup 2.x com.lxj.xpopup.util.XPopupUtils (obfuscated name f.p.b.g.e_2).
package f.p.b.g;

import android.content.Context;

public class e_2 {
    /** getWindowHeight */
    public static int r(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
