// Stands in for com.github.lzyzsd.jsbridge.BridgeWebView of JsBridge (com.github.lzyzsd:jsbridge, not served).
// Only the constructors, which the agreement-signing web view calls; it is a plain WebView with no JS bridge.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
