// Stands in for com.bumptech.glide.request.RequestOptions under the obfuscated name and members the code uses;
// a real RequestOptions whose extra members hand on to the real ones.
package f.e.a.t;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class h_2 extends RequestOptions {
    public static h_2 S0(Transformation<Bitmap> transformation) { h_2 o = new h_2(); o.transform(transformation); return o; }

    public static h_2 V0() { return new h_2().l(); }

    public h_2 l() { centerCrop(); return this; }

    public h_2 r(DiskCacheStrategy strategy) { diskCacheStrategy(strategy); return this; }

    public h_2 s() { dontAnimate(); return this; }

    public h_2 x(int resourceId) { error(resourceId); return this; }

    public h_2 w0(int resourceId) { placeholder(resourceId); return this; }

    public h_2 x0(Drawable drawable) { placeholder(drawable); return this; }

    public h_2 G0(boolean skip) { skipMemoryCache(skip); return this; }

    @SafeVarargs
    public final h_2 P0(Transformation<Bitmap>... transformations) { transform(transformations); return this; }

    public h_2 r0(Transformation<Bitmap> transformation) { optionalTransform(transformation); return this; }

    public h_2 u0(int size) { override(size); return this; }

    public h_2 v0(int width, int height) { override(width, height); return this; }
}
