// Stands in for com.alibaba.android.arouter.launcher.ARouter under the obfuscated name the code calls; hands on to the real router.
package f.a.a.a.e;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a {
    private static final a INSTANCE = new a();

    public static a i() { return INSTANCE; }

    public Postcard c(String path) { return ARouter.getInstance().build(path); }
}
