// Stands in for com.luck.picture.lib.widget.longimage.ImageSource (a final class) under the obfuscated name the code calls.
package f.o.a.a.h1.f;

import android.graphics.Bitmap;
import com.luck.picture.lib.widget.longimage.ImageSource;

public final class e_2 {
    public static ImageSource b(Bitmap bitmap) { return ImageSource.bitmap(bitmap); }
}
