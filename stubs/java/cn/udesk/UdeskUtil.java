// Stand-in for the Udesk customer-service SDK cn.udesk.UdeskUtil.
package cn.udesk;

import android.content.Context;

public class UdeskUtil {
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + (dp < 0 ? -0.5f : 0.5f));
    }
}
