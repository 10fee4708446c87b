// Stands in for com.blankj.utilcode.util.ClipboardUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.ClipboardUtils;

public final class q {
    public static void b(CharSequence text) { ClipboardUtils.copyText(text); }
}
