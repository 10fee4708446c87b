// Stand-in for the Udesk customer-service SDK cn.udesk.UdeskSDKManager: a plain stand-in; entering the chat only logs
// (tag "Udesk") who asked for it and with which product card.
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context, UdeskConfig config, String euid) {
        Log.i("Udesk", "entryChat euid=" + euid + (config.product == null ? "" : " product=" + config.product.getName()));
    }

    public void setRegisterId(Context context, String registerId) {
        Log.i("Udesk", "setRegisterId " + registerId);
    }

    public void cleanCacheAgentId(Context context) {
    }

    public void cleanCacheGroupId(Context context) {
    }

    public void cleanCacheMenuId(Context context) {
    }

    public void logoutUdesk() {
    }
}
