/*
 * Handles a tapped push notification. It reads message JSON from the intent, routes through
 * ARouter according to the nested sf_data inside n_extras, shows the raw JSON in a full-screen
 * TextView and reports the open to JPushInterface. onCreate builds the view before processIntent
 * runs, and onNewIntent installs the new intent before running it again, because processIntent
 * always reads getIntent().
 */
package com.dorlevia.commonlibrary.opens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends Activity{

    public static final String TAG = "OpenClickActivity";

    public static final String KEY_MSG_ID = "msg_id";
    public static final String KEY_ROM_TYPE = "rom_type";
    public static final String KEY_N_TITLE = "n_title";
    public static final String KEY_N_CONTENT = "n_content";
    public static final String KEY_N_EXTRAS = "n_extras";

    /**
     * Set in onCreate; the message-handling methods write to it, so they must not run before it
     * exists.
     */
    public TextView messageView ;

    private void showIntentMessage() {
        String msgContent = null;
        // Content comes from the data URI string first and falls back to the JMessageExtra extra
        // only when that is empty; processIntent uses the same order.
        if (getIntent().getData() != null) {
            msgContent = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(msgContent) && getIntent().getExtras() != null) {
            msgContent = getIntent().getExtras().getString("JMessageExtra");
        }

        String logMessage = "msg content is " + msgContent;
        if (TextUtils.isEmpty(msgContent)) {return;}
        try {
            JSONObject msgJson = new JSONObject(msgContent);
            String msgId = msgJson.optString(KEY_MSG_ID);
            // optInt yields 0 when rom_type is absent, and the byte cast keeps only the low 8
            // bits, so 257 becomes 1; that same byte is later reported as the platform.
            byte platform = (byte) msgJson.optInt(KEY_ROM_TYPE);

            String title = msgJson.optString(KEY_N_TITLE);
            String content = msgJson.optString(KEY_N_CONTENT);
            String extras = msgJson.optString(KEY_N_EXTRAS);

            String platformName;

            // Maps codes 1 to 6 and 8 to fixed names; any other code, including 0 and 7, takes the
            // default.
            switch (platform) {
                case 1:
                    platformName = "xiaomi";
                    break;
                case 4:
                    platformName = "oppo";
                    break;
                case 5:
                    platformName = "vivo";
                    break;
                case 3:
                    platformName = "meizu";
                    break;
                case 8:
                    platformName = "fcm";
                    break;
                case 2:
                    platformName = "huawei";
                    break;
                case 6:
                    platformName = "asus";
                    break;
                default:
                    platformName = "jpush";
                    break;
            }

            String result = "msgId:" + String.valueOf(msgId) + "\ntitle:"
                    + String.valueOf(title) + "\ncontent:"
                    + String.valueOf(content) + "\nextras:"
                    + String.valueOf(extras)+"\nplatform:"
                    + String.valueOf(platformName);
            messageView.setText(result);
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (JSONException e) {

        }
    }
    private void processIntent() {
        try{
            if(getIntent() == null){
                return ;
            }
            String msgContent = null;
            if (getIntent().getData() != null) {
                msgContent = getIntent().getData().toString();
            }

            if (TextUtils.isEmpty(msgContent) && getIntent().getExtras() != null) {
                msgContent = getIntent().getExtras().getString("JMessageExtra");
            }
            if(TextUtils.isEmpty(msgContent)){
                return ;
            }
            String logMessage = "msg content is " + msgContent;
            // Text that is not valid JSON throws here, so the catch skips routing, display and the
            // open report alike.
            JSONObject msgJson = new JSONObject(msgContent);
            // If n_extras is missing, this is an empty string that routeFromExtras fails to parse
            // and catches itself, so nothing navigates but display and reporting still run.
            String path = msgJson.optString("n_extras");
            routeFromExtras(path);

            String result = msgContent;
            messageView.setText(result);
            JSONObject msgJson2 = new JSONObject(msgContent);
            String msgId = msgJson2.optString(KEY_MSG_ID);
            byte platform = (byte) msgJson2.optInt(KEY_ROM_TYPE);
            JPushInterface.reportNotificationOpened(OpenClickActivity.this, msgId, platform);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 解析推送附加数据并跳转
     * @param extras
     */
    public void routeFromExtras(Object extras) {
        // Takes extras either as JSON text or as a Map wrapped in a JSONObject; any other type, or
        // null, leaves sf_data null, and nothing happens.
        try {
            String sf_data = null;
            if (extras != null) {
                if (extras instanceof String) {
                    String path = (String) extras;
                    JSONObject stringObject = new JSONObject(path);
                    // sf_data holds a second JSON document inside a string, so it is parsed again
                    // below.
                    sf_data = stringObject.optString("sf_data");
                } else if (extras instanceof Map) {
                    Map maps = (Map) extras;
                    JSONObject pathObject = new JSONObject(maps);
                    sf_data = pathObject.optString("sf_data");

                }
            }

            if (!TextUtils.isEmpty(sf_data)) {
                // sf_landing_type picks the action: OPEN_APP opens the splash route with no
                // bundle, LINK opens the web route only when sf_link_url is non-empty, CUSTOMIZED
                // only reads the customized object, and any other value does nothing.
                JSONObject pathObject = new JSONObject(sf_data);
                // 打开应用
                if ("OPEN_APP".equals(pathObject.optString("sf_landing_type"))) {
                    navigateTo("/main/main/splash", null);

                } else if ("LINK".equals(pathObject.optString("sf_landing_type"))) { // 打开网页
                    String url = pathObject.optString("sf_link_url");
                    if (!TextUtils.isEmpty(url)) {
                        String message = "-- 请处理打开 URL --: " + url;
                        Bundle bundle = new Bundle();
                        // The URL goes to the web route under the key key_web_url.
                        bundle.putString("key_web_url", url);
                        navigateTo("/main/main/web", bundle);
                    }
                } else if ("CUSTOMIZED".equals(pathObject.optString("sf_landing_type"))) {

                    JSONObject customObject = pathObject.optJSONObject("customized");
                    if (customObject != null) {
                        String message = "-- 请处理自定义消息--: " + customObject;

                    }
                }

            }


        } catch (Exception e) {
            // Every parse or navigation failure stops here, so a bad payload never reaches
            // processIntent.
            e.printStackTrace();
        }
    }
    public void navigateTo(String url,Bundle bundle) {
        // Attaches the bundle as given, null for OPEN_APP, and navigates without passing a
        // context.
        ARouter.getInstance()
                .build(url)//字符串url
                .with(bundle) //携带参数
                .navigation();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = new TextView(this);
        setContentView(messageView);
        processIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Tracking sees the new intent first; without setIntent, processIntent would reread the
        // intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this,intent);
        super.onNewIntent(intent);
        setIntent(intent);
        processIntent();
    }
}
