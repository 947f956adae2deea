/*
 * Shows a full-screen web page whose address and dark-mode flag arrive as route request
 * parameters. On creation it rejects an empty url, picks the back icon, applies display options
 * read from the url's own query string, then creates the web view and loads the page. Dark mode
 * chooses the window style and, together with screen size, the back icon, which is picked again on
 * every configuration change.
 */
package com.vallenix.android.module.jingpinban.utils;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.StatusBarUtils;
import unnamed.ViewUtils5;
import unnamed.WindowStyleUtils;

@Route({"/jingpinban/browser"})
public class JpbImmersiveWebBrowseActivity extends BaseActivity {

    @RequestParam
    public String url;
    
    @RequestParam
    public boolean darkMode = false;

    @BindView(R.id.web_view_container)
    public ViewGroup webViewContainer;

    @BindView(R.id.back_icon)
    public ImageView backIcon;

    public FbWebView webView;
    public Browser browser;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_web_browse_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.makeImmersive(getWindow());
        if (darkMode) {
            WindowStyleUtils.applyDarkMode(getWindow());
        } else {
            WindowStyleUtils.applyLightMode(getWindow());
        }
        WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
    }

    // The web view is built on the application context, given the url to load, and then placed
    // into the bound container.
    public final void initWebView() {
        webView = new FbWebView(getApplicationContext());
        browser = new Browser(this, webView, this);
        browser.loadUrl(url);
        ViewUtils5.attachView(webViewContainer, webView);
    }

    public final void updateBackIcon() {
        // This is read from resources on each call, so after rotation or resizing it can give a
        // different answer; the white icon is used only in dark mode on a screen that is not
        // large.
        boolean isLargeScreen = getResources().getBoolean(R.bool.jpb_large_screen);
        backIcon.setImageResource(((darkMode && !isLargeScreen) ? R.drawable.title_bar_back_white : R.drawable.title_bar_back));
    }

    public final void applyUrlParams() {
        // Any failure here, such as asking for query names on a url with no hierarchical part, is
        // swallowed and leaves the defaults in place.
        try {
            Uri uri = Uri.parse(url);
            Set<String> queryParams = uri.getQueryParameterNames();

            // 根据 hasTitleBar 参数显示或隐藏返回按钮
            if (queryParams.contains("hasTitleBar")) {
                // parseBoolean is true only for the text true in any case, so hasTitleBar=false or
                // hasTitleBar=1 both hide the icon.
                boolean hasTitleBar = Boolean.parseBoolean(uri.getQueryParameter("hasTitleBar"));
                backIcon.setVisibility(hasTitleBar?View.VISIBLE:View.GONE);
            }

            // 状态栏根据浮动的导航栏进行适配
            if (queryParams.contains("isFloatBar") && Boolean.parseBoolean(uri.getQueryParameter("isFloatBar"))) {
                final boolean lightMode = Boolean.parseBoolean(uri.getQueryParameter("isLightMode"));
                if (lightMode) {
                    StatusBarUtils.applyLightStyle(getWindow());
                } else {
                    StatusBarUtils.applyDarkStyle(getWindow());
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key walks back through the page history before it leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBackIcon();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips all view setup, so none of the steps below run for an empty url.
        if (CollectionUtils.isEmpty(url)) {
            ToastUtils.showShort("Illegal url");
            finish();
            return;
        }

        updateBackIcon();
        backIcon.setOnClickListener(this::onBackClick);
        // This runs after updateBackIcon, so a hasTitleBar value in the url can hide the icon that
        // was just chosen.
        applyUrlParams();
        initWebView();
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
