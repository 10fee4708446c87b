/*
 * Receives WeChat payment results and turns them into app events and toasts. Like the login entry
 * activity, it routes each incoming intent through IWXAPI.handleIntent to onResp. Only pay
 * responses are handled. Success posts part of the payment's extData. Cancel and every other code
 * post an error event. Every path ends by finishing the activity.
 */
package com.dorlevia.cnpiecbook.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.EventMessage;
import app.screenshot.EventBusUtils;
import app.ui.ToastUtils2;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    /**
     * Set in onCreate. onNewIntent depends on it already being set.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled now.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        boolean isSendAuth = resp instanceof SendAuth.Resp;
        String message = "onPayFinish, errCode = " + resp.errCode;
        // 检查消息的正确性
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every code other than OK and user-cancel lands in default. All three branches finish
            // the activity.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //0	成功
                    String extData = ((PayResp) resp).extData;
                    // 取 extData 中逗号后的第二段
                    extData = extData.split(",")[1];
                    // Subscribers get only the field after the first comma. For extData "a,b" the
                    // event carries "b". A value with no comma has no second field to take.
                    EventBusUtils.post(new EventMessage<>("event_wxpay_success", extData));
                    ToastUtils2.show(this, "支付成功!");
                    WXPayEntryActivity.this.finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //-2	用户取消
                    ToastUtils2.show(this, "您已取消付款!");
                    EventBusUtils.post(new EventMessage<>("event_wxpay_error"));
                    WXPayEntryActivity.this.finish();
                    break;
                default:
                    //其他错误
                    ToastUtils2.show(this, "参数错误!");
                    EventBusUtils.post(new EventMessage<>("event_wxpay_error"));
                    WXPayEntryActivity.this.finish();
                    break;
            }
        } else {
            // Non-payment responses close the activity without posting any event.
            finish();
        }


    }

    @Override
    public void onReq(BaseReq req) {

    }
}
