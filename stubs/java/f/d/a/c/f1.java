// Stands in for com.blankj.utilcode.util.SizeUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.SizeUtils;

public final class f1 {
    public static int b(float dp) { return SizeUtils.dp2px(dp); }
    public static int g(float px) { return SizeUtils.px2dp(px); }
    public static int h(float px) { return SizeUtils.px2sp(px); }
}
