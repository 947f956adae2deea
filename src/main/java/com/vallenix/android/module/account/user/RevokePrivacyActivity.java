/*
 * Shows a web page for withdrawing consent to the privacy agreement. The page URL comes from the
 * route or defaults to revokeUrl. A JavaScript bridge named hybridAccount is added only when that
 * URL's scheme and host match revokeUrl's. When the page calls revokePrivacy, the bridge shows
 * progress, can report to RevokeApi, then runs the shared callback and flushes Tracker. The screen
 * finishes when the login-page-started broadcast arrives, and back walks the web view's history
 * first.
 */
package com.vallenix.android.module.account.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.account.databinding.AccountUserDestroyAccountActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.webview.FbWebView;
import com.vallenix.android.webview.JsMethodManager;

import unnamed.ApiHosts;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CustomViewChromeClient;
import kotlin.jvm.functions.Function0;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RevokeApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.SharedFlowHolder;
import unnamed.Tracker;
import kotlin.Unit;
import unnamed.ViewUtils5;

@Route("/account/revoke/privacy")
public class RevokePrivacyActivity extends BaseActivity {

    @ViewBinding
    public AccountUserDestroyAccountActivityBinding binding;

    public FbWebView webView;
    public Browser browser;

    /**
     * Built once when the class loads, from the www host, a fixed path and the app flavor as the
     * app query parameter. isRevokePageUrl uses it as the reference for matching.
     */
    public static String revokeUrl = ApiHosts.wwwHost + "/fpr/acc-center/revoke?app=" + FbAppConfig.getInstance().getFlavor();

    @RequestParam
    public String url = revokeUrl;

    /**
     * Boxed and defaulting to TRUE; JsAccount unboxes it in revokePrivacy to decide whether
     * RevokeApi is called.
     */
    @RequestParam
    public Boolean enableReport = Boolean.TRUE;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Subscribes this activity to the login-page-started action, which onBroadcast answers by
        // finishing.
        return super.getBroadcastRegistry().register("login.page.started", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if ("login.page.started".equals(action)) {
            finish();
        }
        // The base handler still receives every broadcast, including the one that just finished
        // the screen.
        super.onBroadcast(intent);
    }

    /**
     * The shared function is optional: when SharedFlowHolder holds none, only Tracker.flush runs.
     */
    public static void runStartClickCallback() {
        Function0<Unit> unit = SharedFlowHolder.INSTANCE.getSharedFlow();
        if (unit != null) {
            unit.invoke();
        }
        Tracker.flush();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initWebView();
    }

    public final void initTitleBar() {
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                RevokePrivacyActivity.this.onBackPressed();
                return true;
            }

            @Override
            public void onRightClick() {
                RevokePrivacyActivity.this.onBackPressed();
            }
        });
        binding.titleBar.setTitle("撤回同意隐私协议");
    }

    public final void initWebView() {
        // The web view is built with the application context rather than the activity. It is
        // attached to the container only after the URL load has been started.
        webView = new FbWebView(getApplicationContext());
        browser = new Browser(RevokePrivacyActivity.this, webView, RevokePrivacyActivity.this);

        webView.setWebChromeClient(new CustomViewChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty page title falls back to the same fixed title that initTitleBar sets.
                binding.titleBar.setTitle(CollectionUtils.isEmpty(title) ? "撤回同意隐私协议" : title);
            }
        });

        if (isRevokePageUrl(url)) {
            // Only a page on the revoke host gets the bridge; the object is not stored in a field,
            // and its base constructor receives the web view.
            new RevokePrivacyActivity.JsAccount(webView, enableReport);
        }
        browser.loadUrl(url);
        ViewUtils5.attach(binding.webViewContainer, webView);
    }

    /**
     * Compares scheme and host case-insensitively and ignores port, path and query. Example: a URL
     * that differs from revokeUrl only in its path returns true. A null URL, or a relative one
     * with no host, returns false.
     */
    private static boolean isRevokePageUrl(String target) {
        if (target == null) {
            return false;
        }
        Uri expected = Uri.parse(revokeUrl);
        Uri actual = Uri.parse(target);
        String expectedScheme = expected.getScheme();
        String expectedHost = expected.getHost();
        return expectedScheme != null && expectedHost != null
                && expectedScheme.equalsIgnoreCase(actual.getScheme())
                && expectedHost.equalsIgnoreCase(actual.getHost());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first, and the activity closes only when there is no
        // earlier page. The title bar's back and right-click actions also land here.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static class JsAccount extends JsMethodManager.JsBridgeBase {

        public final Boolean enableReport;

        public JsAccount(WebView webView, Boolean enableReport) {
            super(webView);
            this.enableReport = enableReport;
        }

        @Override
        public String getJsClassName() {
            return "hybridAccount";
        }


        /**
         * WebView calls interface methods on its own JavaScript thread rather than the main
         * thread, so the progress call is posted to the web view. With reporting on,
         * onRevokeSuccess runs from onFinish, and onRspData ignores the returned Boolean.
         */
        @JavascriptInterface
        public void revokePrivacy() {

            webView.post(this::showRevokingProgress);
            if (enableReport) {
                RevokeApi.getInstance().revokePrivacy(false).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onFinish() {
                        onRevokeSuccess();
                    }

                    @Override
                    public void onRspData(@NonNull Boolean data) {
                    }

                });
            }else {
                onRevokeSuccess();
            }
        }

        private void showRevokingProgress() {
            showProgress("");
        }
    }

    /**
     * Static, so the bridge can reach it without holding a reference to the activity.
     */
    public static void onRevokeSuccess() {
        runStartClickCallback();
    }
}
