// Stands in for com.bumptech.glide.RequestBuilder under the obfuscated members the code chains; hands on to a real builder.
package f.e.a;

import android.widget.ImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public final class j<T> {
    private RequestBuilder<T> builder;

    j(RequestBuilder<T> builder) { this.builder = builder; }

    public j<T> h(Object model) { builder = builder.load(model); return this; }

    public j<T> i(Integer resourceId) { builder = builder.load(resourceId); return this; }

    public j<T> load(String url) { builder = builder.load(url); return this; }

    public j<T> j(BaseRequestOptions<?> options) { builder = builder.apply(options); return this; }

    public j<T> k1(RequestListener<T> listener) { builder = builder.listener(listener); return this; }

    public j<T> D1(TransitionOptions<?, ? super T> options) { builder = builder.transition(options); return this; }

    public j<T> l() { builder = builder.centerCrop(); return this; }

    public j<T> F0(float multiplier) { builder = builder.sizeMultiplier(multiplier); return this; }

    public j<T> u0(int size) { builder = builder.override(size); return this; }

    public j<T> v0(int width, int height) { builder = builder.override(width, height); return this; }

    public ViewTarget<ImageView, T> i1(ImageView view) { return builder.into(view); }

    public <Y extends Target<T>> Y f1(Y target) { return builder.into(target); }

    public FutureTarget<T> y1() { return builder.submit(); }
}
