// Stands in for com.blankj.utilcode.util.AppUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.AppUtils;

public final class d_2 {
    public static int A() { return AppUtils.getAppVersionCode(); }
    public static String C() { return AppUtils.getAppVersionName(); }
    public static String j() { return AppUtils.getAppName(); }
}
