/*
 * Shows a web page in an activity reached through the "/browser" route. Request parameters supply
 * the url, title and bar flags. Query parameters inside the url override title, hasTitleBar,
 * isFloatBar and isLightMode before the status bar and title bar are styled. onCreate then wraps a
 * new FbWebView in a Browser, loads the url and adds the view to its container. Long-pressing an
 * image opens WebImageMenuDialog, the "sync.member.status" broadcast runs a page JavaScript
 * function, and back presses go to the browser first.
 */
package com.vallenix.android.sundries.browser;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

import unnamed.BroadcastRegistry;
import unnamed.BrowserCallbacks;
import unnamed.CollectionUtils;
import unnamed.FullscreenHelper;
import unnamed.PageStatistics;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;

@Route("/browser")
public class WebBrowseActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.web_view_container)
    public ViewGroup webViewContainer;

    public FbWebView webView;
    public Browser browser;

    // common
    @RequestParam
    public String url;
    @RequestParam
    public String title;

    @RequestParam
    private String pageName;

    @RequestParam
    public boolean hasTitleBar = true;
    /**
     * Makes the status bar translucent and transparent, and is also passed to browser.load.
     */
    @RequestParam
    public boolean isFloatBar = false;
    @RequestParam
    public boolean isLightMode = false;

    /**
     * 标题栏浮于内容之上， 背景透明
     */
    @Deprecated
    @RequestParam
    public boolean isTitleCoverWeb = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browse;
    }

    @Override
    public void applyStatusBarStyle() {
        super.applyStatusBarStyle();
        // These additions run after the base styling, so they take precedence over it.
        if (isFloatBar) {
            WindowStyleUtils.translucentStatusBar(getWindow());
            WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        }
        if (isLightMode) {
            WindowStyleUtils.setLightStatusBar(getWindow());
        }
    }

    @Override
    public String getPageName() {
        // A non-blank "pageName" intent extra wins over the field; if both are empty the name is
        // "h5page".
        if (getIntent() != null && CollectionUtils.isNotBlank(getIntent().getStringExtra("pageName"))) {
            return getIntent().getStringExtra("pageName");
        }
        return TextUtils.isEmpty(pageName) ? "h5page" : pageName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a url the activity closes right away, and the return skips building the browser,
        // so browser stays null.
        if (CollectionUtils.isBlank(url)) {
            ToastUtils.showShort("Illegal url");
            finish();
            return;
        }
        Uri uri = Uri.parse(url);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        // Boolean.valueOf is true only for "true", ignoring case: "TRUE" gives true, while "1" or
        // "yes" gives false.
        if (queryParameterNames.contains("title")) {
            title = uri.getQueryParameter("title");
        }
        if (queryParameterNames.contains("hasTitleBar")) {
            hasTitleBar = Boolean.valueOf(uri.getQueryParameter("hasTitleBar"));
        }
        if (queryParameterNames.contains("isFloatBar")) {
            isFloatBar = Boolean.valueOf(uri.getQueryParameter("isFloatBar"));
        }
        if (queryParameterNames.contains("isLightMode")) {
            isLightMode = Boolean.valueOf(uri.getQueryParameter("isLightMode"));
        }
        // Called after the overrides so the status bar reflects the values taken from the url.
        applyStatusBarStyle();
        initTitleBar();
        // topToTop = 0 is ConstraintLayout's PARENT_ID, so the web content starts at the top of
        // the screen under a transparent title bar brought to the front. Otherwise the container
        // is placed below the bar.
        if (isTitleCoverWeb) {
            ((ConstraintLayout.LayoutParams) webViewContainer.getLayoutParams()).topToTop = 0;
            titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            titleBar.setDividerEnabled(false);
            titleBar.bringToFront();
        }else {
            ((ConstraintLayout.LayoutParams) webViewContainer.getLayoutParams()).topToBottom = R.id.title_bar;
        }
        webView = new FbWebView(this);
        browser = new Browser(this, webView, this, new FullscreenHelper(this, findViewById(R.id.content), findViewById(R.id.full_screen_view)), new Browser.Callback() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // A page title is shown only when no title came from the request or the url.
                if (TextUtils.isEmpty(WebBrowseActivity.this.title) && !TextUtils.isEmpty(title)) {
                    titleBar.setTitle(title);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                BrowserCallbacks.onPageFinished(this, webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url) {
                BrowserCallbacks.onPageStarted(this, webView, url);
            }
        });
        browser.load(url, isFloatBar);
        ViewUtils5.addView(webViewContainer, webView);

        initLongClick();
        // Records the url as a parameter for page statistics.
        PageStatistics.putParam("url", url);
    }

    public final void initTitleBar() {
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        // Back on the title bar goes through onBackPressed so the browser can consume it, and the
        // right button closes the activity.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                onBackPressed();
                return true;
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        if (!hasTitleBar) {
            titleBar.setVisibility(View.GONE);
        }
    }

    public final void initLongClick() {
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            // Only image hits with a non-empty url open the menu; returning false leaves every
            // other long press to the WebView.
            if (null != result && result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                String imgUrl = result.getExtra();
                if (!TextUtils.isEmpty(result.getExtra())) {
                    showSaveImageDialog(imgUrl);
                    return true;
                }
            }
            return false;
        });
    }


    public final void showSaveImageDialog(String imageUrl) {
        WebImageMenuDialog imageMenuDialog = new WebImageMenuDialog(this, this,
                getDialogManager3(), null, imageUrl);
        imageMenuDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        browser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The null check covers the early finish in onCreate on a blank url.
        if (browser != null && browser.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Calls a function in the loaded page through a javascript: url, and passes the same call
        // to the analytics helper.
        if (intent.getAction().equals("sync.member.status")) {
            WebView web = browser.getWebView();
            String js = "javascript:window.onInterviewCorrectPageData()";
            web.loadUrl(js);
            SensorsDataAutoTrackHelper.loadUrl2(web, js);
        }
    }

    /**
     * Static accessor that lets WebImageMenuDialog reach getSelf.
     */
    public static BaseActivity getSelfOf(WebBrowseActivity activity) {
        return activity.getSelf();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // The registration is what routes this action to onBroadcast.
        return super.getBroadcastRegistry().register("sync.member.status", this);
    }
}
