// Stands in for com.luck.picture.lib.config.PictureMimeType under the obfuscated name the code calls.
package f.o.a.a.t0;

import com.luck.picture.lib.config.PictureMimeType;

public final class b {
    public static int v() { return PictureMimeType.ofImage(); }
}
