// Stand-in for XPopup 2.x com.lxj.xpopup.interfaces.XPopupImageLoader (obfuscated name f.p.b.e.j_2).
package f.p.b.e;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface j_2 {
    /** loadImage */
    void a(int position, Object uri, ImageView imageView);

    /** getImageFile */
    File b(Context context, Object uri);
}
