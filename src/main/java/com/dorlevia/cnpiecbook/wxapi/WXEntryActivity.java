/*
 * Handles callbacks from the WeChat SDK for login and sharing. onCreate and onNewIntent both pass
 * the launching intent to IWXAPI.handleIntent, which calls back onResp or onReq on this activity.
 * onResp first posts a share-refresh event for any result code. For an authorization response it
 * then posts the login code, or shows a toast on denial or cancel. The activity finishes after
 * every response, so it is never left on screen.
 */
package com.dorlevia.cnpiecbook.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.EventMessage;
import app.screenshot.EventBusUtils;
import app.ui.ToastUtils2;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";
    public static final String GRANT_TYPE = "authorization_code";
    public static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must have run before any new
     * intent arrives.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object has to exist before handleIntent, because handleIntent is what triggers
        // onResp.
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reports the new intent to the analytics auto-tracking helper before normal handling
        // continues.
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);

        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // intent that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        boolean isSendAuth = resp instanceof SendAuth.Resp;
        // All four branches post the same "event_refresh_share_result" event, so listeners get it
        // for every result code, including login responses.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //分享成功
                EventBusUtils.post(new EventMessage<>("event_refresh_share_result"));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //分享取消
                EventBusUtils.post(new EventMessage<>("event_refresh_share_result"));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                EventBusUtils.post(new EventMessage<>("event_refresh_share_result"));
                //分享拒绝
                break;
            default:
                //分享返回
                EventBusUtils.post(new EventMessage<>("event_refresh_share_result"));
                break;
        }
        String result = "";
        String message = "onPayFinish, errCode = " + resp.errCode;
        // 检查消息的正确性
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // 用户同意
                    String openId = ((SendAuth.Resp) resp).code;
                    String codeMessage = "wechat login code = " + openId;
                    //获取授权成功，
                    EventBusUtils.post(new EventMessage<>("event_wx_login_code", openId));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 用户拒绝授权
                    result = "用户拒绝授权!";
                    ToastUtils2.show(this, result);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 用户取消
                    result = "用户取消!";
                    ToastUtils2.show(this, result);
                    break;
            }
            // Both branches finish, so no response keeps this activity open.
            finish();
        } else {
            finish();
        }
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }
}
