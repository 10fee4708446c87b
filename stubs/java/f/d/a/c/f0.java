// Stands in for com.blankj.utilcode.util.GsonUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.GsonUtils;

public final class f0 {
    public static <T> T h(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
}
