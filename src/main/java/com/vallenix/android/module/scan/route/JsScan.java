/*
 * Exposes a scan() method to WebView JavaScript under the object name hybridQr; the method opens
 * the /scan route with returnScanResult set to true and request code REQUEST_SCAN.
 */
package com.vallenix.android.module.scan.route;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.vallenix.android.webview.JsMethodManager;

import unnamed.ApiRequest;
import unnamed.Router;

public class JsScan extends JsMethodManager.JsBridgeBase {

	private static final String JS_CLASS = "hybridQr";

    public JsScan(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsClassName() {
        return JS_CLASS;
    }
    public static final int REQUEST_SCAN = 101;

    /**
     * Returns nothing to JavaScript; it only starts the scan route through Router with the host
     * WebView's context.
     */
    @JavascriptInterface
    public void scan() {
        Context context = webView.getContext();
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/scan")
                .putParam("returnScanResult", Boolean.TRUE)
                .setRequestCode(REQUEST_SCAN)
                .build());
    }
}
