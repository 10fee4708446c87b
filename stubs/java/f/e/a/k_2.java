// Stands in for com.bumptech.glide.RequestManager under the obfuscated name and members the code uses; hands on to a real one.
package f.e.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.io.File;

public final class k_2 {
    private final RequestManager manager;

    k_2(RequestManager manager) { this.manager = manager; }

    public j<Bitmap> l() { return new j<>(manager.asBitmap()); }

    public j<GifDrawable> o() { return new j<>(manager.asGif()); }

    public j<File> s() { return new j<>(manager.downloadOnly()); }

    public j<Drawable> e(File file) { return new j<>(manager.load(file)); }

    public j<Drawable> f(Drawable drawable) { return new j<>(manager.load(drawable)); }

    public j<Drawable> h(Object model) { return new j<>(manager.load(model)); }

    public j<Drawable> i(Integer resourceId) { return new j<>(manager.load(resourceId)); }

    public j<Drawable> load(String url) { return new j<>(manager.load(url)); }
}
