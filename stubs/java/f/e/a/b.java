// Stands in for com.bumptech.glide.Glide under the obfuscated name the code calls; hands on to the real Glide.
package f.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bumptech.glide.Glide;

public final class b {
    public static k_2 B(Activity activity) { return new k_2(Glide.with(activity)); }

    public static k_2 D(Context context) { return new k_2(Glide.with(context)); }

    public static k_2 E(View view) { return new k_2(Glide.with(view)); }

    public static Glide d(Context context) { return Glide.get(context); }
}
