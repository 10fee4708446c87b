package app.screenshot;

import android.content.Context;
import android.widget.ImageView;

import f.e.a.b;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import f.e.a.t.h_2;

public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A radius of 4 is the default corner rounding for plain image loads.
        loadRoundedImage(context, url, imageView, 4);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        // The radius reaches the request only through these options, which are applied before the
        // target view.
        h_2 options1 = h_2.S0(new RoundedCorners(radius));
        b.D(context).load(url).j(options1).i1(imageView);
    }

}
