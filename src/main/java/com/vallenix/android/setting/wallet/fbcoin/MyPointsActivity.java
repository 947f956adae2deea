/*
 * Shows the user's points page in an FbWebView under a title bar whose background fades from
 * transparent to white as the page scrolls. onCreate wires the title bar menu, page-load callbacks
 * that show and hide a loading dialog, a URL interceptor and the scroll listener. It then loads a
 * URL built from the app flavor and the current course id. Dialogs are shown through the
 * activity's presenter, which three static getters all return.
 */
package com.vallenix.android.setting.wallet.fbcoin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ActivityHelper;
import unnamed.CourseSetManager;
import unnamed.DensityUtils;
import unnamed.PageDelegate;
import unnamed.FbWebViewClient;
import unnamed.RouteInterceptorManager;
import unnamed.ScoreNavigator;
import unnamed.StatusBarUtils;
import unnamed.WindowStyleUtils;

@Route("/my/points")
public class MyPointsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.web_view)
    public FbWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.points_activity;
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
        WindowStyleUtils.applyLightStatusBar(getWindow());
    }

    /**
     * Maps scroll offset to title bar and status bar opacity over a band of dp2px(174) minus
     * dp2px(69) pixels. Example: at density 3 the band is 522 - 207 = 315 px, so scrollY 105 gives
     * alpha 255 * 105 / 315 = 85 by integer division. An offset of 0 or below is transparent, and
     * 315 or above is fully opaque.
     */
    public final void updateTitleAlpha(int scrollY) {
        int min = 0;
        int max = DensityUtils.dp2px(174.0f) - DensityUtils.dp2px(69.0f);
        // Guards the division below when the band is empty.
        if (max - min == 0) {
            return;
        }
        if (scrollY <= min) {
            titleBar.setBackgroundColor(0);
            WindowStyleUtils.setStatusBarColor(getWindow(), android.R.color.transparent);
        } else if (scrollY >= max) {
            titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            // -1 as an ARGB int is opaque white, matching the title bar.
            WindowStyleUtils.setStatusBarColor(getWindow(), -1);
        } else {
            int alpha = 255 * (scrollY - min) / (max - min);
            titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            WindowStyleUtils.setStatusBarColor(getWindow(), Color.argb(alpha, 255, 255, 255));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.applyLightStyle(getSelf().getWindow());

        // The right title bar button opens the points menu dialog through the presenter.
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                getMoreMenuManager(MyPointsActivity.this).show(PointsMoreMenuDialog.class);
            }
        });

        FbWebViewClient webViewClient = new FbWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webViewClient.setPageLoadListener(new FbWebViewClient.PageLoadListener() {
            @Override
            public void onPageStart(WebView view, String url) {
                getLoadingShowManager(MyPointsActivity.this).show(LoadingDataDialog.class);
            }

            @Override
            public void onPageFinish(WebView view, String url) {
                getLoadingHideManager(MyPointsActivity.this).dismiss(LoadingDataDialog.class);
            }
        });
        // URL loads are handed to shouldOverrideUrlLoading below.
        webViewClient.setUrlInterceptor(this::shouldOverrideUrlLoading);
        webView.setOnScrollChangeListener((FbWebView.OnScrollChangeListener) this::onWebViewScrollChanged);
        ActivityHelper.attach(this);
        // The page URL is built from the build flavor and the course id that CourseSetManager
        // holds at creation time.
        String url = ScoreNavigator.buildMyScoreUrl(FbAppConfig.getInstance().getFlavor(), CourseSetManager.getInstance().getCourseId());
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    public static PageDelegate getLoadingShowManager(MyPointsActivity activity) {
        return activity.presenter;
    }

    public static PageDelegate getMoreMenuManager(MyPointsActivity activity) {
        return activity.presenter;
    }

    public static PageDelegate getLoadingHideManager(MyPointsActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns true when the router opened the URL, and also for any unopened URL starting with
     * http; only an unopened non-http URL returns false. Example: an unrouted https link gives
     * true, and an unrouted custom scheme gives false.
     */
    private Boolean shouldOverrideUrlLoading(String url) {
        boolean handled = RouteInterceptorManager.getInstance().openUrl(getSelf(), url);
        if (!handled && url.startsWith("http")) {
            return true;
        }
        return handled;
    }

    /**
     * Only the new top offset t drives the fade; the horizontal and previous offsets are ignored.
     */
    private void onWebViewScrollChanged(View v, int l, int t, int ol, int ot) {
        updateTitleAlpha(t);
    }
}
