/*
 * Hosts an FbWebView that loads the routed url request parameter. onCreate closes the screen with
 * a toast when the url is empty; otherwise initWebView sizes the view, attaches a client whose
 * page listener shows a loading dialog when a page starts and dismisses it when the page finishes,
 * then loads the url. The page reloads when the "increase_yard_water_drop" broadcast arrives and
 * after a configuration change. Pause, resume and destroy are forwarded to the web view, and back
 * steps through web history before closing.
 */
package com.vallenix.android.module.jingpinban.yard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.FbWebViewClient;
import unnamed.ScreenKt;
import unnamed.WebViewHelper;
import unnamed.WindowStyleUtils;

/**
 * Webview 容器 专门用加载yard相关H5的容器
 */

@Route({"/jingpinban/yard/browser"})
public class YardWebBrowseActivity extends BaseActivity {

    @BindView(R.id.web_view)
    public FbWebView webView;

    @RequestParam
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_yard_web_browse_activity;
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this activity for the action that onBroadcast checks, so the two strings must
        // stay identical.
        return super.getBroadcastRegistry().register("increase_yard_water_drop", this);
    }


    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setLightStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
    }

    public final void initWebView() {
        adjustWebViewWidth();
        //调试webview
        WebView.setWebContentsDebuggingEnabled(FbAppConfig.getInstance().isLogEnabled());
        // Compatibility mode lets some http resources load inside an https page instead of
        // blocking all of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        FbWebViewClient webViewClient = new FbWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webViewClient.setPageListener(new FbWebViewClient.PageListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                // show2 here and dismissCurrent in onPageFinished form a pair, one dialog per page
                // load.
                dialogManager.show2(getSelf(), getString(R.string.loading));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialogManager.dismissCurrent();
            }
        });
        // onCreate already rejects an empty url, so this check only matters if initWebView is
        // called from elsewhere.
        if (!TextUtils.isEmpty(url)) {
            WebViewHelper.init();
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    // Width is derived from height: on 1080x1920 the ratio is 0.5625, not above 0.65, so the view
    // fills the width; on 1920x1080 the ratio is about 1.78, so the width becomes 1080 * 0.65 =
    // 702 px.
    public final void adjustWebViewWidth() {
        if (webView != null && webView.getLayoutParams() != null) {
            int screenWidth = ScreenKt.getScreenWidth(this);
            float screenHeight = ScreenKt.getScreenHeight(this);
            float scaleValue = (1.0f * screenWidth) / screenHeight;
            int webViewWidth;
            if (scaleValue > 0.65f) {
                webViewWidth = (int) (screenHeight * 0.65f);
            } else {
                webViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            webView.getLayoutParams().width = webViewWidth;
            // The params object was changed in place, so setting it again is what makes the view
            // lay out with the new width.
            webView.setLayoutParams(webView.getLayoutParams());
        }
    }

    @Override
    public void onBackPressed() {
        if (!webView.canGoBack()) {
            finish();

        } else {
            webView.goBack();
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("increase_yard_water_drop")) {
            // 收到浇水广播时刷新页面
            if (webView != null) {
                webView.reload();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish skips initWebView, so no page load or dialog starts for a
        // missing url.
        if (CollectionUtils.isEmpty(url)) {
            ToastUtils.showShort("Illegal url");
            finish();
            return;
        }
        // initWebView uses webView without a null check, so the view must be bound by the time
        // super.onCreate returns.
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (webView != null) {
            adjustWebViewWidth();
            // The reload is posted so it runs after this callback returns and after the width
            // change above has been queued.
            webView.post(this::reloadWebView);
        }
    }

    private void reloadWebView() {
        webView.reload();
    }
}
