// Stands in for com.blankj.utilcode.util.LogUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.LogUtils;

public final class k0 {
    public static void a(Object... contents) { LogUtils.a(contents); }
    public static void l(Object... contents) { LogUtils.d(contents); }
    public static void o(Object... contents) { LogUtils.e(contents); }
}
