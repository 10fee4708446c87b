// Stands in for com.blankj.utilcode.util.ResourceUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import android.graphics.drawable.Drawable;
import com.blankj.utilcode.util.ResourceUtils;

public final class w0 {
    public static Drawable f(int id) { return ResourceUtils.getDrawable(id); }
}
