// Stand-in for JPush (Jiguang) cn.jpush.android.api.JPushInterface: a plain stand-in; the device never registers
// (registration id "") and alias / open reports go nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
