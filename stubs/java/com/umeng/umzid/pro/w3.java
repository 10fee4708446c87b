// Stand-in for the Udesk customer-service SDK's UdeskSDKManager under a second obfuscation map (com.umeng.umzid.pro.w3:
// t = getInstance, k = entryChat, P = setRegisterId).
package com.umeng.umzid.pro;

import android.content.Context;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

public class w3 {
    private static final w3 INSTANCE = new w3();

    public static w3 t() {
        return INSTANCE;
    }

    public void k(Context context, UdeskConfig config, String euid) {
        UdeskSDKManager.getInstance().entryChat(context, config, euid);
    }

    public void P(Context context, String registerId) {
        UdeskSDKManager.getInstance().setRegisterId(context, registerId);
    }
}
