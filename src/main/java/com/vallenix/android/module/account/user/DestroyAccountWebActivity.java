package com.vallenix.android.module.account.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.network.cookie.CookieClient;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.webview.FbWebView;

import unnamed.ApiHosts;
import unnamed.AvatarUrlCache;
import unnamed.BroadcastRegistry;
import unnamed.BrowserCallbacks;
import unnamed.CacheFileUtils;
import unnamed.CollectionUtils;
import unnamed.Consumer4;
import unnamed.DestroyAccountConfig;
import unnamed.FileUtils3;
import kotlin.jvm.functions.Function0;
import unnamed.Router;
import unnamed.SharedFlowHolder;
import kotlin.Unit;
import unnamed.UserSession;
import unnamed.ViewUtils5;

/**
 * Hosts the account deletion web page. The page calls back into the app through the
 * "hybridAccount" JavaScript interface.
 */
@Route("/account/destroy")
public class DestroyAccountWebActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.web_view_container)
    public ViewGroup webViewContainer;
    public FbWebView webView;
    public Browser browser;
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.account_user_destroy_account_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getDestroyAccountUrl();
        setupTitleBar();
        setupWebView();
    }

    @Override
    public void onBackPressed() {
        // After the page has logged the user out, back opens the login route instead of returning
        // to session pages. This screen closes itself when "login.page.started" is broadcast.
        if (!UserSession.getInstance().isLogin()) {
            dialogManager.show2(getSelf(), null);
            Router.getInstance().route(getSelf(), "/login/router");
            return;
        }
        // While logged in, back first steps through web history before leaving the screen.
        if (browser != null && browser.goBack()) {
            return;
        }
        finish();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return super.getBroadcastRegistry().register("login.page.started", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("login.page.started".equals(intent.getAction())) {
            finish();
        }
        super.onBroadcast(intent);
    }

    public final void setupTitleBar() {
        // The title bar's back and right buttons both go through onBackPressed, so they follow the
        // same logout and history rules. Returning true stops the title bar's own back handling.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                DestroyAccountWebActivity.this.onBackPressed();
                return true;
            }

            @Override
            public void onRightClick() {
                DestroyAccountWebActivity.this.onBackPressed();
            }
        });
    }

    /**
     * A configured URL takes precedence. Otherwise the default page on the www host is used,
     * tagged with the app flavor.
     */
    public final String getDestroyAccountUrl() {
        if (CollectionUtils.isNotBlank(DestroyAccountConfig.getInstance().getUrl())) {
            return DestroyAccountConfig.getInstance().getUrl();
        }
        return ApiHosts.wwwHost +
            "/fpr/acc-center/main-comm?app=" +
            FbAppConfig.getInstance().getFlavor();
    }

    public final void setupWebView() {
        webView = new FbWebView(getApplicationContext());
        browser = new Browser(this, webView, this, null, new Browser.Callback() {
            @Override
            public void onPageStarted(WebView view, String pageUrl) {
                BrowserCallbacks.onPageStarted(this, view, pageUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                BrowserCallbacks.onPageFinished(this, view, pageUrl);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleBar.setTitle(title);
            }
        });
        // The bridge is registered before loadUrl, because WebView exposes added interfaces only
        // to pages loaded afterwards.
        new JsBridge(webView).registerJsInterface();
        browser.loadUrl(url);
        ViewUtils5.addChild(webViewContainer, webView);
    }

    public static class JsBridge {

        public WebView webView;

        public JsBridge(WebView webView) {
            this.webView = webView;
        }

        public void registerJsInterface() {
            webView.addJavascriptInterface(this, "hybridAccount");
        }

        /**
         * Bridge methods run on the WebView's JavaScript thread, not the UI thread. This clears
         * the login state, session key, user info, cached avatar URL and cookies, then calls the
         * logout callback if one is set.
         */
        @JavascriptInterface
        public void destroyAccount() {
            LoginUtils.logLogout("destroy account");
            UserSession.getInstance().clearLoginState();
            UserSession.getInstance().setSessionKey("");
            UserSession.getInstance().clearUserInfo();
            AvatarUrlCache.clearCachedAvatarUrl();
            CookieClient.getInstance().clearCookies();
            Function0<Unit> logoutCallback = SharedFlowHolder.INSTANCE.getSharedFlow();
            if (logoutCallback != null) {
                logoutCallback.invoke();
            }
        }

        @JavascriptInterface
        public void toLoginRegisterPage() {
            // Logs out first, so the login page opens with no session.
            destroyAccount();
            // Open the login page on the UI thread
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            activity.runOnUiThread(() -> {
                if (activity instanceof FbActivity) {
                    ((FbActivity) activity).getDialogManager().show2(activity, null);
                }
                Router.getInstance().route(activity, "/login/router");
            });
        }

        @JavascriptInterface
        public void clearUserCache() {
            LoginUtils.logLogout("clear user cache");
            // Deletes the cache directory keyed by the current user id. The configured callback,
            // if any, is then called with null.
            FileUtils3.delete(CacheFileUtils.getUserCacheDir(UserSession.getInstance().getUserId()));
            Consumer4<Void> callback = DestroyAccountConfig.getInstance().getCallback();
            if (callback != null) {
                callback.accept(null);
            }
        }
    }
}
