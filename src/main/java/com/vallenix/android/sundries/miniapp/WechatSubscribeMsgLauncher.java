/*
 * Asks WeChat to show a subscribe-message prompt and reports the outcome through a local
 * broadcast. onCreate checks WeChat and sends the request. WeChat's answer arrives as the
 * "receive_subscribe_resp" broadcast, which stores the response and relaunches this activity so
 * that onNewIntent runs handleResponse. A confirm is posted to the server along with source; on
 * success a dialog is shown, and its know button opens WeChat. sendResultBroadcast reports false
 * on each failure or cancel path and true only after the know button.
 */
package com.vallenix.android.sundries.miniapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppConfigProvider;
import unnamed.BroadcastRegistry;
import unnamed.LocalBroadcastHelper;
import unnamed.SubscribeServiceFactory;

/**
 * 唤起微信前台对小程序进行订阅的中转页
 */
@Route("/wechat/subscribe")
public class WechatSubscribeMsgLauncher extends BaseActivity {

    @RequestParam
    public int scene;
    @RequestParam
    public String templateID;
    @RequestParam
    public String reserved;
    @RequestParam
    public String source;

    /**
     * Kept in a field because launchWxApp reuses the client from onCreate to open WeChat.
     */
    public IWXAPI wxApi;
    /**
     * Set by onBroadcast before the relaunch; onNewIntent acts only when it is non-null.
     */
    public WechatSubscribeMsgResp response;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens a dialog that stays up while WeChat is in front; onNewIntent dismisses it once a
        // response exists.
        dialogManager.show2(this, "");
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),
                AppConfigProvider.getInstance().getWxAppId());
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            sendResultBroadcast(false);
            finish();
            return;
        }
        // Minimum WeChat API level for the subscribe request; lower levels report false and
        // finish.
        if (wxApi.getWXAppSupportAPI() < 620756998) {
            ToastUtils.showShort("微信版本过低");
            sendResultBroadcast(false);
            finish();
            return;
        }

        // scene, templateID and reserved come straight from the route parameters.
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = scene;
        req.templateID = templateID;
        req.reserved = reserved;
        wxApi.sendReq(req);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("receive_subscribe_resp".equals(intent.getAction())) {
            // If the extra is missing, response keeps its earlier value.
            if (intent.getExtras() != null) {
                response = (WechatSubscribeMsgResp) intent.getExtras().getSerializable("wechat_subscribe_resp");
            }
            // 处理结果
            Intent restartIntent = new Intent(this, this.getClass());
            // CLEAR_TOP with SINGLE_TOP brings this existing instance to the front and delivers
            // the intent to onNewIntent instead of creating a new instance.
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(restartIntent);
            // Returning here keeps this action from reaching super.onBroadcast.
            return;
        }
        super.onBroadcast(intent);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this activity for the action that onBroadcast handles.
        return super.getBroadcastRegistry().register("receive_subscribe_resp", this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch without a stored response does nothing and leaves the dialog shown.
        if (this.response != null) {
            dialogManager.dismissCurrent();
            handleResponse();
        }
    }

    public final void handleResponse() {
        // Only "cancel" and "confirm" are handled; any other action leaves the activity open and
        // sends no result.
        if ("cancel".equals(response.action)) {
            ToastUtils.showShort("已取消");
            finish();
            sendResultBroadcast(false);
        } else if ("confirm".equals(response.action)) {
            dialogManager.show2(this, "");
            // The scene goes to the server as a string, with the route's source added; openId and
            // reserved come from the WeChat response.
            SubscribeServiceFactory.getSubscribeMessageApi()
                    .subscribeMessage(response.openId, String.valueOf(response.scene),
                            response.reserved, source)
                    .subscribe(new ApiObserverNew<BaseRsp>() {
                        @Override
                        public void onData(BaseRsp baseRsp) {
                            dialogManager.dismissCurrent();
                            // No result is broadcast yet; it waits for the know button, and
                            // tapping the container only closes the dialog.
                            new SuccessDialog(getSelf(), dialogManager, new KnowListener() {
                                @Override
                                public void onKnow() {
                                    launchWxApp();
                                }
                            }).show();
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // Errors report false, dismiss the dialog and close the activity.
                            super.handleError(e);
                            sendResultBroadcast(false);
                            dialogManager.dismissCurrent();
                            finish();
                        }

                        // Opens WeChat first, then reports success and closes.
                        private void launchWxApp() {
                            wxApi.openWXApp();
                            sendResultBroadcast(true);
                            finish();
                        }
                    });
        }
    }

    public final void sendResultBroadcast(boolean r) {
        // Sent locally through LocalBroadcastHelper. False covers missing WeChat, an old version,
        // cancel and server errors; true covers only the know button after a successful request.
        Intent intent = new Intent("wx_subscribe_msg_result");
        intent.putExtra("subscribe_result", r);
        LocalBroadcastHelper.getInstance(this)
                .send(intent);
    }

    /**
     * 订阅成功提示弹窗的监听
     */
    public interface KnowListener extends BaseDialog.Listener {
        /**
         * Called only from the know button, before the dialog dismisses.
         */
        void onKnow();
    }

    public static class SuccessDialog extends BaseDialog {

        public KnowListener listener;

        public SuccessDialog(@NonNull Context context, DialogManager manager, KnowListener listener) {
            super(context, manager, listener);
            this.listener = listener;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.wechat_subscribe_msg_success_dialog);
            // The container click closes the dialog without calling the listener.
            findViewById(R.id.container).setOnClickListener(this::onContainerClicked);
            findViewById(R.id.know_btn).setOnClickListener(this::onKnowClicked);
        }

        @SensorsDataInstrumented
        private void onContainerClicked(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onKnowClicked(View view) {
            // The listener runs before dismiss, so launchWxApp starts while the dialog is still
            // up.
            listener.onKnow();
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
