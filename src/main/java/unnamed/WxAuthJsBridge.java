/*
 * Exposes a wxAuth method to page JavaScript that opens the wechat auth route under baseUrl in the
 * held activity.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * 微信授权相关的和JS的桥
 */
public class WxAuthJsBridge {

    public Activity activity;
    public String baseUrl;

    public WxAuthJsBridge(Activity activity, String baseUrl) {
        this.activity = activity;
        this.baseUrl = baseUrl;
    }

    @JavascriptInterface
    public void wxAuth() {
        // For baseUrl abc the opened route is /abc/wechat/auth.
        Router.getInstance().open(activity, String.format("/%s/wechat/auth", baseUrl));
    }
}
