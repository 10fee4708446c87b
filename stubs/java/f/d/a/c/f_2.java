// Stands in for com.blankj.utilcode.util.BarUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.BarUtils;

public final class f_2 {
    public static int i() { return BarUtils.getNavBarHeight(); }
    public static int k() { return BarUtils.getStatusBarHeight(); }
}
