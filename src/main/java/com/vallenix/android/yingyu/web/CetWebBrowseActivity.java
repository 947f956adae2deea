/*
 * Routed in-app browser that adds a WeChat auth bridge and a share bridge to the shared web browse
 * screen, and reloads its page when asked. onCreate attaches the JavaScript interfaces to the
 * inherited webView after the superclass has built it. getBroadcastRegistry subscribes the
 * activity to two actions. onBroadcast tells the page when WeChat user info arrives, and sets
 * needRefresh when a back-refresh broadcast comes in. onResume then uses needRefresh to reload the
 * page once.
 */
package com.vallenix.android.yingyu.web;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.vallenix.android.module.share.webinterface.ShareWebInterface;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.browser.WebBrowseActivity;
import com.vallenix.android.yingyu.account.thirdparty.WechatUser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BroadcastRegistry;
import unnamed.CourseManager;
import unnamed.WxAuthJsBridge;

@Route(value = {"/browser"}, priority = 1)
public class CetWebBrowseActivity extends WebBrowseActivity {
    // Set by the back-refresh broadcast and cleared in onResume, so several broadcasts received
    // while paused still cause only one reload.
    public boolean needRefresh;

    public CetWebBrowseActivity() {
        this.needRefresh = false;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Both actions are chained onto the superclass registry so inherited subscriptions stay
        // registered; onBroadcast compares against these same action strings.
        return super.getBroadcastRegistry().register("yingyu.login.wx.user.info", this).register("broadcast.hybrid.common.back.refresh", this);
    }

    public final void addHybridAuth(final WebView webView) {
        // Exposes the bridge to page scripts as window.hybridAuth, bound to the course prefix
        // current when it is attached; the login broadcast handler calls wxAuthFinished through
        // this name.
        webView.addJavascriptInterface(new WxAuthJsBridge(this, CourseManager.getInstance().getCurrentCoursePrefix()), "hybridAuth");
    }

    @Override
    public void onBroadcast(final Intent intent) {
        super.onBroadcast(intent);
        if (intent.getAction().equals("yingyu.login.wx.user.info")) {
            // Only a non-null user extra triggers the page callback, and the script checks
            // window['hybridAuth'] first so pages without the bridge don't raise a script error.
            if ((WechatUser) intent.getSerializableExtra("key.wechat.user") != null) {
                final WebView webView = this.webView;
                webView.loadUrl("javascript:if (window['hybridAuth']) hybridAuth.wxAuthFinished();");
                SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:if (window['hybridAuth']) hybridAuth.wxAuthFinished();");
            }
        }
        else if (intent.getAction().equals("broadcast.hybrid.common.back.refresh")) {
            this.needRefresh = true;
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The inherited webView is null-checked because the bridges can only be attached once the
        // superclass has created the view.
        if (this.webView != null) {
            this.prepareHybridAuth(this.webView);
            this.addShareInterface(this.webView);
            this.addHybridAuth(this.webView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needRefresh && this.webView != null) {
            this.needRefresh = false;
            this.webView.reload();
        }
    }

    public final void prepareHybridAuth(final WebView webView) {
        final String currentCoursePrefix = CourseManager.getInstance().getCurrentCoursePrefix();
    }

    public final void addShareInterface(final WebView webView) {
        webView.addJavascriptInterface(new ShareWebInterface(webView), "Share");
    }
}
