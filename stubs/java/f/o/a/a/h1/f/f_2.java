// Stands in for com.luck.picture.lib.widget.longimage.ImageViewState under the obfuscated name the code constructs.
package f.o.a.a.h1.f;

import android.graphics.PointF;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public class f_2 extends ImageViewState {
    public f_2(float scale, PointF center, int orientation) { super(scale, center, orientation); }
}
