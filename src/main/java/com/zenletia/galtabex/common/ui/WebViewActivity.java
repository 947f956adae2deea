package com.zenletia.galtabex.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.model.bean.ShareData;
import com.zenletia.galtabex.common.presenter.WebViewPresenter;
import com.zenletia.galtabex.common.ui.dialog.ListDialogBuilder;
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory;
import com.zenletia.galtabex.databinding.WebViewBinding;
import com.zenletia.galtabex.push.model.ActionExtraParser;
import com.zenletia.galtabex.push.model.bean.ActionUrlExtra;
import com.zenletia.galtabex.util.CourseNavigator;
import com.zenletia.galtabex.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseDatabindingActivity<WebViewPresenter> implements WebViewView {

    private static final String TAG = "WebViewActivity";
    /**
     * Assigned in finishCreateDataBinding, so every method that touches the WebView must run after
     * it.
     */
    WebViewBinding binding;
    /**
     * Holds one entry per title the page reports, in arrival order; the last entry is the one in
     * the header.
     */
    List<String> titleHistory = new ArrayList<>();
    /**
     * Starts as the intent or push URL and is replaced by each page that finishes without an
     * error, so sharing and retrying use the latest page.
     */
    private String url;
    private String title;
    private boolean showShareButton;
    private Dialog shareDialog;
    /**
     * Set when an error page is shown and cleared only by the retry click, so a finish callback
     * arriving after an error can't bring back the normal page.
     */
    private boolean hasLoadError = false;
    private Dialog imageDialog;

    /** Opens [url] under [title] (the page's own title when null), with or without the share button. */
    public static void start(Activity activity, String url, String title, boolean needShowShareButton) {
        // These extra keys must match the ones read in finishCreateDataBinding.
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url)
                .putExtra("title", title).putExtra("needShowShareButton", needShowShareButton));
    }

    @Override
    protected PresenterFactory<WebViewPresenter> createDelegate() {
        return new PresenterFactory<WebViewPresenter>() {

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                binding = (WebViewBinding) dataBinding;
                url = getIntent().getStringExtra("url");
                title = getIntent().getStringExtra("title");
                // Defaults to true, so an intent built without start() still shows the share
                // button.
                showShareButton = getIntent().getBooleanExtra("needShowShareButton", true);

                // A push payload overrides both the URL and the title from the intent.
                ActionUrlExtra extra = ActionExtraParser.parse(WebViewActivity.this, ActionUrlExtra.class);
                // 处理从Push进来的条件
                if (extra != null) {
                    url = extra.url;
                    title = extra.title;
                }

                if (!url.contains("ver=")) {
                    if (url.contains("?")) {
                        url += "&ver=2.1.0";
                    } else {
                        url += "?ver=2.1.0";
                    }
                }

                setupWebView();

                Logger.debug(TAG, url);

                // The presenter receives the URL with ver already appended.
                getPresenter().setUrl(url);

                // initHeader
                setShareVisible(showShareButton);
                setHeaderTitle(title);

                // Paired with the unregister in onDestroy.
                AccountManager.getInstance().register(getPresenter().getAccountListener());
                if (showShareButton) {
                    actionBarConfig.setShareListener(new View.OnClickListener() {
                        @Override
                        public void onClick(
                            View v) {
                            // First notifies the page through its share function, then shares the
                            // current URL, using the header text as both title and content.
                            getPresenter().callJs("share", null);
                            String text = getTitleView().getText().toString();
                            ShareData.JSShareBean bean = new ShareData.JSShareBean();
                            bean.url = url;
                            bean.content = text;
                            bean.title = text;
                            getPresenter().share(bean);
                        }
                    });
                }
            }

            @Override
            public WebViewPresenter createPresenter() {
                return new WebViewPresenter(WebViewActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.activity_webview;
            }
        };
    }

    private void showShareDialog(ShareData.JSShareBean shareData) {
        // Skips a new dialog while one is still showing. With null share data it falls back to the
        // current URL and header text, with no image.
        if (shareDialog == null || !shareDialog.isShowing()) {
            String url1 = shareData != null ? shareData.url : url;
            String imgUrl = shareData != null ? shareData.img : null;
            shareDialog = ShareDialogFactory
                .create(this, shareData != null ? shareData.title : getTitleView().getText().toString(),
                    shareData != null ? shareData.content : getTitleView().getText().toString(),
                    "app_webview", url1, imgUrl);
            shareDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, so nothing may use binding.webView
        // afterwards.
        binding.webView.destroy();
        AccountManager.getInstance().unregister(getPresenter().getAccountListener());
    }

    @Override
    public void setTitle(String title) {
        // Title is from web view.
    }

    @Override
    public void launchShare(final ShareData.JSShareBean shareBean) {
        showShareDialog(shareBean);
    }

    @Override
    public void loadUrl(final String url) {
        // Null or empty URLs are ignored. Other loads are posted to the UI thread because the
        // WebView must be driven from it, even when this is called from a worker or JavaScript
        // thread.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl(url);
            }
        });
    }

    @SuppressLint("AddJavascriptInterface")
    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // With no cache, every load, including a retry, goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an HTTPS page may load some HTTP content in compatibility mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        String ua = webSettings.getUserAgentString();
        // The user agent is derived from the WebView's default string, not replaced outright.
        webSettings.setUserAgentString(CourseNavigator.buildUserAgent(ua));
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                SslErrorHandler handler,
                SslError sslError) {
                // Cancelling the handler stops any page with a certificate error from loading.
                handler.cancel();
                super.onReceivedSslError(view, handler, sslError);
            }

            @Override
            public void onReceivedError(WebView view,
                int errorCode,
                String description,
                String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Unsupported-scheme errors leave the page as it is; every other error switches to
                // the retryable error page.
                if (errorCode == ERROR_UNSUPPORTED_SCHEME) {
                    return;
                }
                showNetErrorPage();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 显示的时候，可能有两条消息，finish和error，需要根据实际情况过滤
                if (!hasLoadError) {
                    // Stores the finished page's URL so sharing and retry target it.
                    WebViewActivity.this.url = url;
                    showNormalPage();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean h5 = false;

                // A non-empty order string marks an Alipay H5 payment URL. h5Pay blocks, so it
                // runs on a new thread and the WebView doesn't load the URL.
                PayTask payTask = new PayTask(WebViewActivity.this);
                String orderInfo = payTask.fetchOrderInfoFromH5PayUrl(url);
                if (!TextUtils.isEmpty(orderInfo)) {

                    new Thread(new H5PayRunnable(getPresenter(), payTask, orderInfo)).start();

                    h5 = true;
                } else {
                    if (url.startsWith("galtabex://")) {
                        onEvent("Home_CourseDetail_clickIntroLink");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        h5 = true;
                    }
                }
                return h5;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(final WebView view, final String title) {
                // Posting to the view moves the history update and the header change onto the UI
                // thread, in the order the titles arrive.
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        titleHistory.add(title);
                        setHeaderTitle(title);
                    }
                });
                super.onReceivedTitle(view, title);
            }
        });

        // Exposed to page scripts as window.galtabex.
        binding.webView.addJavascriptInterface(new JsBridge(), "galtabex");

        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showImageMenu();
                // Returning false leaves the long press unconsumed, so the WebView still handles
                // it as usual.
                return false;
            }
        });
        // 启用硬加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void showNetErrorPage() {
        // The flag must be set before the next finish callback. The retry clears it, shows the
        // loading page and reloads the last good URL.
        hasLoadError = true;
        showNetErrPage(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasLoadError = false;
                showLoadingPage();
                loadUrl(url);
            }
        });
    }

    /**
     * JavaScript calls these methods on a WebView background thread, not the UI thread.
     */
    private class JsBridge {

        @JavascriptInterface
        public void getData(String data) {
            getPresenter().onJsData(data);
        }

        @JavascriptInterface
        public void launchEvaluation() {
            Logger.debug(TAG, "Launch Evaluation");
            try {
                // Opens this app's store listing. If no store app handles the market URI,
                // startActivity throws, and the catch shows a toast instead.
                String str = "market://details?id=" + KcApplicationDelegate.instance.getContext()
                    .getPackageName();
                Intent localIntent = new Intent(Intent.ACTION_VIEW);
                localIntent.setData(Uri.parse(str));
                startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(TAG, "NO STORE " + e.getMessage());
                ToastUtils.show(WebViewActivity.this, "您未安装应用商店");
            }
        }
    }

    private void showImageMenu() {
        // Only a press on an image, or on an image inside a link, opens the menu; the result's
        // extra carries the image URL given to saveImage.
        final WebView.HitTestResult result = binding.webView.getHitTestResult();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
            || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // A new dialog is built whenever none is showing, and show is then called in both
            // cases.
            if (imageDialog == null || !imageDialog.isShowing()) {
                ListDialogBuilder dialogBuilder = new ListDialogBuilder(getActivity());
                final List<String> menuItems = new ArrayList<>();
                menuItems.add("保存图片");
                imageDialog = dialogBuilder
                    .setItems(menuItems)
                    .setOnItemClickListener(new ListDialogBuilder.OnItemClickListener() {
                        @Override
                        public void onItemClick(String item) {
                            // The switch on the hash only narrows the case; the equals check
                            // decides whether the save runs.
                            switch (item.hashCode()) {
                                case 632268644:
                                    if (item.equals("保存图片")) {
                                        getPresenter().saveImage(result.getExtra());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
            }
            imageDialog.show();
        }
    }

    @Override
    protected void onCloseClick() {
        // Going back also pops the title history while more than one entry remains, e.g. [A, B, C]
        // becomes [A, B] and shows B. Without WebView history, the activity closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack(); // goBack()表示返回WebView的上一页面
            if (titleHistory.size() > 1) {
                titleHistory.remove(titleHistory.size() - 1);
                setHeaderTitle(titleHistory.get(titleHistory.size() - 1));
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        //binding.webView.canGoBack() 监听返回按键，判断当前WebVIew能否返回，如果可以，执行后退操作
        if (binding.webView.canGoBack()) {
            binding.webView.goBack(); // goBack()表示返回WebView的上一页面
            if (titleHistory.size() > 1) {
                titleHistory.remove(titleHistory.size() - 1);
                setHeaderTitle(titleHistory.get(titleHistory.size() - 1));
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Being static, this holds no reference to the activity. It runs the blocking Alipay call and
     * hands the return URL to the presenter on that same worker thread.
     */
    static class H5PayRunnable implements Runnable {

        private final WebViewPresenter webViewPresenter;
        private final PayTask payTask;
        private final String orderInfoFromH5PayUrl;

        H5PayRunnable(WebViewPresenter webViewPresenter, PayTask payTask, String orderInfoFromH5PayUrl) {
            this.webViewPresenter = webViewPresenter;
            this.payTask = payTask;
            this.orderInfoFromH5PayUrl = orderInfoFromH5PayUrl;
        }

        @Override
        public void run() {
            H5PayResultModel result = payTask.h5Pay(orderInfoFromH5PayUrl, true);
            webViewPresenter.onH5PayResult(result.getReturnUrl());
        }
    }
}
