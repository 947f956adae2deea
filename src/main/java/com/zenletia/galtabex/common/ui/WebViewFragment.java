package com.zenletia.galtabex.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.WebViewFragmentPresenter;
import com.zenletia.galtabex.databinding.FragWebviewBinding;
import com.zenletia.galtabex.util.CourseNavigator;

public class WebViewFragment extends BaseFragment<WebViewFragmentPresenter> implements WebViewFragmentView {

    private static String TAG = "WebViewFragment";

    private FragWebviewBinding binding;
    private String url;

    private boolean pageLoaded = false;

    @Override
    public WebViewFragmentPresenter createPresenter() {
        return new WebViewFragmentPresenter(this);
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        binding = (FragWebviewBinding) dataBinding;
        // Setup runs before the URL is read, so the WebView is configured before any load can be
        // scheduled.
        setupWebView();
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        onEvent("HomePage_CourseDetails_loadDefaultCourseIntroduction");

        // The name Galtabex must match the object the injected script calls in onPageFinished.
        binding.webView.addJavascriptInterface(new JsResizeBridge(), "Galtabex");

        loadPendingUrl();
    }

    private void loadPendingUrl() {
        // Forwards only when a URL is known and a presenter exists.
        if (!TextUtils.isEmpty(url) && getPresenter() != null) {
            getPresenter().setUrl(url);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }

    @SuppressLint("AddJavascriptInterface")
    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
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
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(CourseNavigator.buildUserAgent(ua));
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view,
                SslErrorHandler handler,
                SslError sslError) {
                handler.cancel();
                super.onReceivedSslError(view, handler, sslError);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Every load error, including an unsupported scheme, switches to the error page.
                binding.pageContainer.showErrorPage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("galtabex://")) {
                    // Skipped when the fragment is detached, because starting an activity needs a
                    // host.
                    if (WebViewFragment.this.isAdded()) {
                        onEvent("Home_CourseDetail_clickIntroLink");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else if (url.startsWith("http")) {
                    if (!url.contains("?")) {
                        url += "?ver=2.1.0";
                    } else {
                        url += "&ver=2.1.0";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    ActivityNavigator.start(getActivity(), WebViewActivity.class, bundle);
                }

                // Always true, so the WebView never follows links itself; a URL with any other
                // scheme is dropped.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pageContainer.resetContainer();
                pageLoaded = true;

                super.onPageFinished(view, url);

                // Calls back into JsResizeBridge with the body height in CSS pixels.
                view.loadUrl("javascript:Galtabex.resize(document.body.getBoundingClientRect().height)");
            }
        });

        // The loading state lasts until onPageFinished resets the container.
        binding.pageContainer.showLoadingPage();
    }

    @Override
    public boolean onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack(); // goBack()表示返回WebView的上一页面
            // Returns false after stepping back within the page history; otherwise the base class
            // decides.
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void loadUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL shows the empty page instead of loading.
            binding.pageContainer.setEmptyMessage(R.string.sell_fragment_empty_view_text_up, R.string.toast_dialog_no_message);
            binding.pageContainer.showEmptyPage();
            return;
        }
        Logger.info(TAG, "WebViewFragment url :" + url);

        binding.pageContainer.resetContainer();

        // The load starts 500 ms after the container reset.
        binding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl(url);
            }
        }, 500);

    }

    public void setWebUrl(String url) {
        // url must be non-null. An unchanged URL is ignored, so a repeated call doesn't reload.
        if (!url.equals(this.url)) {
            this.url = url;
            loadPendingUrl();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.frag_webview;
    }

    private class JsResizeBridge {

        @JavascriptInterface
        public void resize(final float height) {
            if (!isAdded()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast requires the WebView's parent to be a FrameLayout.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.webView.getLayoutParams();
                    try {
                        params.height = (int) (height * getResources()
                            .getDisplayMetrics().density);
                    } catch (IllegalStateException e) {
                        // fragment 与Activity分离时，不能getDisplayMetrics，否则crash
                        params.height = (int) (height * KcApplicationDelegate.instance.getContext().getResources()
                            .getDisplayMetrics().density);
                        e.printStackTrace();
                    } finally {
                        Logger.info(TAG, "WebViewFragment height :" + params.height);
                        // The height is applied whether it came from the fragment's resources or
                        // from the application's.
                        binding.webView.setLayoutParams(params);
                    }
                }
            });
        }
    }
}
