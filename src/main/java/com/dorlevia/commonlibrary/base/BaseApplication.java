package com.dorlevia.commonlibrary.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.support.UserPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * The application. SDKs start only once the user has agreed to the privacy terms: at once when that
 * was done on an earlier run, otherwise when the splash screen's agreement dialog calls {@link #initSdks2()}.
 */
public class BaseApplication extends Application {
    /** Sequence number for push alias requests; each request takes the current value and increments it. */
    public static int debugLevel;
    private static BaseApplication instance;

    static {
        // every pull-to-refresh list gets the classic header and footer (the footer is what loads the next page)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (!UserPrefs.getInstance().isFirst()) {
            initSdks2();
        }
    }

    /**
     * Starts the router. ARouter finds its generated route tables by scanning the APK's dex files,
     * which a JVM host does not have, so the tables (ARouter's own and this app's, module "app") are
     * handed to it first; its init then finds its interceptor service among them. Calling this again
     * only re-reads the same tables.
     */
    public void initSdks2() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            for (String module : new String[]{"arouterapi", "app"}) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("route tables missing", e);
        }
        ARouter.init(this);
    }
}
