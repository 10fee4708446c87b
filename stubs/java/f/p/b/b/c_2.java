// Stand-in for XPopup 2.x com.lxj.xpopup.animator.PopupAnimator (obfuscated name f.p.b.b.c_2).
package f.p.b.b;

import android.view.View;

public abstract class c_2 {
    /** targetView: the popup's content, set by the popup when the animator has none. */
    public View a_4;

    public c_2() {
    }

    public c_2(View target, f.p.b.d.c_2 animation) {
        a_4 = target;
    }

    /** animateDismiss */
    public abstract void a();

    /** animateShow */
    public abstract void b();

    /** getAnimationDuration */
    public int c() {
        return 300;
    }

    /** initAnimator */
    public abstract void d();
}
