package com.vallenix.android.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;

import unnamed.ExternalNavigator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class HybridCommonJs extends JsMethodManager.JsBridgeBase {
    @Override
    public String getJsClassName() {
        return "hybridCommon";
    }

    public HybridCommonJs(WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void openSystemBrowser(String url) {
        ExternalNavigator.openUrlWithConfirm(webView.getContext(), url, true);
    }

    @JavascriptInterface
    public void backRefresh() {
        Context context = webView.getContext();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("broadcast.hybrid.common.back.refresh"));
    }

    @JavascriptInterface
    public void back() {
        Activity activity = com.blankj.utilcode.util.a.f();

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> activity.finish());
    }

    @JavascriptInterface
    public void addToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) webView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("text", value);
            clipboard.setPrimaryClip(clip);

            // 仅在 Android 12L 及以下版本 Toast 提示
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                ToastUtils.showShort("已复制到剪贴板");
            }
        }
    }
}
