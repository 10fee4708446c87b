// Stands in for com.bumptech.glide.request.target.ImageViewTarget under the obfuscated name the code subclasses;
// the real target's setResource reaches the code's m.
package f.e.a.t.l;

import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public abstract class j_2<Z> extends ImageViewTarget<Z> {
    public j_2(ImageView view) { super(view); }

    public abstract void m(Z resource);

    @Override
    protected void setResource(Z resource) { m(resource); }
}
