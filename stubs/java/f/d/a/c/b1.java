// Stands in for com.blankj.utilcode.util.ScreenUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import android.app.Activity;
import android.graphics.Bitmap;
import com.blankj.utilcode.util.ScreenUtils;

public final class b1 {
    public static int e() { return ScreenUtils.getScreenHeight(); }
    public static Bitmap n(Activity activity, boolean isDeleteStatusBar) { return ScreenUtils.screenShot(activity, isDeleteStatusBar); }
}
