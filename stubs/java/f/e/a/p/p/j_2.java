// Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy's constants under the obfuscated names the code reads.
package f.e.a.p.p;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j_2 {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
}
