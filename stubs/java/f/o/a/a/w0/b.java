// Stands in for com.luck.picture.lib.engine.ImageEngine under the obfuscated name the code implements; the real picker's
// calls reach the code's c, d, b and f (a and e are the older engine's gif and long-image loads).
package f.o.a.a.w0;

import android.content.Context;
import android.widget.ImageView;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import f.o.a.a.a1.e_2;

public interface b extends ImageEngine {
    void a(Context context, String url, ImageView imageView);

    void b(Context context, String url, ImageView imageView);

    void c(Context context, String url, ImageView imageView);

    void d(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, e_2 callback);

    void e(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView);

    void f(Context context, String url, ImageView imageView);

    @Override
    default void loadImage(Context context, String url, ImageView imageView) { c(context, url, imageView); }

    @Override
    default void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                           OnImageCompleteCallback callback) {
        d(context, url, imageView, longImageView, callback == null ? null : new e_2() {
            @Override
            public void a() { callback.onShowLoading(); }

            @Override
            public void b() { callback.onHideLoading(); }
        });
    }

    @Override
    default void loadFolderImage(Context context, String url, ImageView imageView) { b(context, url, imageView); }

    @Override
    default void loadGridImage(Context context, String url, ImageView imageView) { f(context, url, imageView); }
}
