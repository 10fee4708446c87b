// Stands in for com.alibaba.android.arouter.launcher.ARouter under the repackaged name one file calls; hands on to the real router.
package com.umeng.umzid.pro;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class r8 {
    private static final r8 INSTANCE = new r8();

    public static r8 i() { return INSTANCE; }

    public Postcard c(String path) { return ARouter.getInstance().build(path); }
}
