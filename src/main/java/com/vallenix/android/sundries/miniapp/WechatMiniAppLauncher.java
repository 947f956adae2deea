/*
 * Opens a WeChat mini program from a routed request, optionally after the user confirms a message.
 * onCreate checks that WeChat is installed and recent enough, then either shows a confirm dialog
 * or sends the launch request at once. sendLaunchRequest builds the request from originId and href
 * and adds the user id to the path. Each branch ends with finish(); in the dialog case this
 * happens only once a button is pressed.
 */
package com.vallenix.android.sundries.miniapp;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AnalyticsEventBuilder;
import unnamed.AppConfigProvider;
import unnamed.CollectionUtils;
import unnamed.UserSession;

/**
 * 跳转到微信小程序的中转页
 */
@Route("/wechat/miniapp")
public class WechatMiniAppLauncher extends BaseActivity {

    @RequestParam
    public String href;
    @RequestParam
    public String originId;
    @RequestParam
    public String message;
    /**
     * When true, the dialog is skipped even if message is set.
     */
    @RequestParam("no_message")
    public boolean noMessage;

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

        // The client is built with the app's WeChat id from AppConfigProvider, and both checks
        // below use it before anything is sent.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),
                AppConfigProvider.getInstance().getWxAppId());
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("无法跳转到微信小程序");
            finish();
            return;
        }
        // Requires WeChat's reported API level to reach this threshold. Below it the user is told
        // to upgrade and nothing is sent.
        if (wxApi.getWXAppSupportAPI() < 620757000) {
            ToastUtils.showShort("无法跳转到微信小程序，请升级微信app");
            finish();
            return;
        }
        // The dialog path needs noMessage to be false and message to be non-empty; otherwise the
        // request goes out immediately.
        if (!noMessage && !TextUtils.isEmpty(message)) {
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setMessage(message)
                    .setNegativeTextRes(R.string.cancel)
                    .setPositiveTextRes(R.string.ok)
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            AnalyticsEventBuilder.obtain().putString("message", message).submitRaw("JumpWechat_Cancel");
                            finish();
                        }

                        // Only the positive button sends the request; the negative one just logs
                        // and closes.
                        @Override
                        public void onPositive() {
                            launchMiniProgram(WechatMiniAppLauncher.this, wxApi);
                            AnalyticsEventBuilder.obtain().putString("message", message).submitRaw("JumpWechat_Confirm");
                            finish();
                        }
                    })
                    .build().show();
            // Logged when the dialog is shown; the button handlers then log Cancel or Confirm with
            // the same message.
            AnalyticsEventBuilder.obtain().putString("message", message).submitRaw("JumpWechat");
        } else {
            sendLaunchRequest(wxApi);
            finish();
        }
    }

    /**
     * Static entry that only forwards to sendLaunchRequest on the given instance.
     */
    public static void launchMiniProgram(WechatMiniAppLauncher launcher, IWXAPI wxApi) {
        launcher.sendLaunchRequest(wxApi);
    }

    public final void sendLaunchRequest(IWXAPI wxApi) {
        // 跳转到微信的小程序
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        // Example: href "pages/a?x=1" with uid 42 gives the path "pages/a?x=1&uid=42", because
        // appendQueryParameter adds to the existing query.
        if (!CollectionUtils.isEmpty(href)) {
            req.path = Uri.parse(href).buildUpon()
                    .appendQueryParameter("uid", UserSession.getInstance().getUid() + "")
                    .toString(); // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = 0; // 正式版
        wxApi.sendReq(req);
    }
}
