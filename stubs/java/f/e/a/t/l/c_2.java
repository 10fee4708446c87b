// Stands in for com.bumptech.glide.request.target.BitmapImageViewTarget under the obfuscated name the code subclasses;
// the real target's setResource reaches the code's m.
package f.e.a.t.l;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class c_2 extends BitmapImageViewTarget {
    public c_2(ImageView view) { super(view); }

    public void m(Bitmap resource) { super.setResource(resource); }

    @Override
    protected void setResource(Bitmap resource) { m(resource); }
}
