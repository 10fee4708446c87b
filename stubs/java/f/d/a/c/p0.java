// Stands in for com.blankj.utilcode.util.ObjectUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.ObjectUtils;
import java.util.Collection;
import java.util.Map;

public final class p0 {
    public static boolean y(Object o) { return ObjectUtils.isNotEmpty(o); }
    public static boolean x(CharSequence s) { return ObjectUtils.isNotEmpty(s); }
    public static boolean z(Collection<?> c) { return ObjectUtils.isNotEmpty(c); }
    public static boolean A(Map<?, ?> m) { return ObjectUtils.isNotEmpty(m); }
    public static boolean m(CharSequence s) { return ObjectUtils.isEmpty(s); }
    public static boolean n(Object o) { return ObjectUtils.isEmpty(o); }
    public static boolean o(Collection<?> c) { return ObjectUtils.isEmpty(c); }
}
