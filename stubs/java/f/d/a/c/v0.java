// Stands in for com.blankj.utilcode.util.RegexUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.RegexUtils;

public final class v0 {
    public static boolean n(CharSequence input) { return RegexUtils.isMobileSimple(input); }
}
