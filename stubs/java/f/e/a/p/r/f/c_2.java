// Stands in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under the obfuscated name the code calls.
package f.e.a.p.r.f;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {
    public static DrawableTransitionOptions n() { return DrawableTransitionOptions.withCrossFade(); }
}
