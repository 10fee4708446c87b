// Stand-in for JPush (Jiguang) cn.jpush.android.api.NotificationMessage: a push notification (the app only logs it).
package cn.jpush.android.api;

public class NotificationMessage {
}
