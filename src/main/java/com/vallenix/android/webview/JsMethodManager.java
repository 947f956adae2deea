/*
 * Keeps a static list of bridge classes that each FbWebView instantiates when constructed. It also
 * defines the base class that attaches a bridge to a WebView under its JavaScript name and can
 * show or hide a progress dialog on the top activity.
 */
package com.vallenix.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;

import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;

public class JsMethodManager {
    /**
     * JS Api 必须明确提供以 WebView 为参数的 constructor
     */
    public static abstract class JsBridgeBase {
        public WebView webView;

        public abstract String getJsClassName();

        /**
         * addJavascriptInterface runs here, before any subclass constructor body, so
         * getJsClassName must not depend on subclass fields; the subclasses shown return
         * constants.
         */
        @SuppressLint("JavascriptInterface")
        public JsBridgeBase(WebView webView) {
            this.webView = webView;
            webView.addJavascriptInterface(this, getJsClassName());
        }

        /**
         * webView中javascript调用native时，需要展示进度框
         *
         * @param message 进度框提示消息
         */
        public void showProgress(String message) {
            // Only an FbActivity on top gets the dialog; with no top activity, or any other kind,
            // the call does nothing.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            if (!(activity instanceof FbActivity)) {
                return;
            }
            ((FbActivity) activity).getDialogManager3().show2(activity, message);
        }

        /**
         * webView中javascript调用native时，需要关闭进度框
         */
        public void dismissProgress() {
            // Mirrors showProgress: it closes the current dialog only when the top activity is an
            // FbActivity.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            if (!(activity instanceof FbActivity)) {
                return;
            }
            ((FbActivity) activity).getDialogManager3().dismissCurrent();
        }
    }

    /**
     * Shared static state read by every FbWebView constructor; a change reaches only views created
     * afterwards.
     */
    public static List<Class<? extends JsBridgeBase>> jsMethodClassList = new ArrayList<>();

    public static void registerJsMethod(Class<? extends JsBridgeBase> jsApiClazz) {
        // Duplicates are ignored, so each class yields one bridge per WebView.
        if (!jsMethodClassList.contains(jsApiClazz)) {
            jsMethodClassList.add(jsApiClazz);
        }
    }

    public static void unregisterJsMethod(Class<? extends JsBridgeBase> jsApiClazz) {
        jsMethodClassList.remove(jsApiClazz);
    }
}
