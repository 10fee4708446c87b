// Stands in for com.luck.picture.lib.tools.MediaUtils under the obfuscated name the code calls.
package f.o.a.a.g1;

import com.luck.picture.lib.tools.MediaUtils;

public final class h_2 {
    public static boolean q(int width, int height) { return MediaUtils.isLongImg(width, height); }
}
