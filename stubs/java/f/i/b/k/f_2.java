// Stands in for com.gyf.immersionbar.ImmersionBar under the obfuscated name and fluent members the code calls;
// each call hands on to a real ImmersionBar.
package f.i.b.k;

import android.app.Activity;
import com.gyf.immersionbar.ImmersionBar;

public final class f_2 {
    private final ImmersionBar bar;

    private f_2(ImmersionBar bar) { this.bar = bar; }

    public static f_2 W1(Activity activity) { return new f_2(ImmersionBar.with(activity)); }

    public f_2 S(boolean fits) { bar.fitsSystemWindows(fits); return this; }

    public f_2 B1(boolean darkFont) { bar.statusBarDarkFont(darkFont); return this; }

    public f_2 H0(int colorRes) { bar.navigationBarColor(colorRes); return this; }

    public f_2 o1(int colorRes) { bar.statusBarColor(colorRes); return this; }

    public void w0() { bar.init(); }
}
