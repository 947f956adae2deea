package com.vallenix.android.business.common.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;

import unnamed.FullscreenHelper;

/**
 * The in-app web page: sets up the WebView, loads urls, reports page start, finish and title to
 * its Callback, shows fullscreen video through the FullscreenHelper, answers the page's file
 * chooser, and steps back through the page history. The last Browser created is the current one
 * (getCurrentActivity, q) until its owner is destroyed.
 */
public class Browser {

    public static final int REQUEST_FILE_CHOOSER = 1001;

    private static Browser current;

    public final FbActivity activity;
    public final WebView webView;
    public final FullscreenHelper fullscreenHelper;
    public final Callback callback;
    private ValueCallback<Uri[]> filePathCallback;
    private boolean fullscreen;

    /** Page events; every method has an empty default. */
    public interface Callback {
        default void onPageStarted(WebView webView, String url) {
        }

        default void onPageFinished(WebView webView, String url) {
        }

        default void onReceivedTitle(WebView webView, String title) {
        }
    }

    public Browser(FbActivity activity, WebView webView, LifecycleOwner owner) {
        this(activity, webView, owner, null, null);
    }

    public Browser(FbActivity activity, WebView webView, LifecycleOwner owner, FullscreenHelper fullscreenHelper) {
        this(activity, webView, owner, fullscreenHelper, null);
    }

    public Browser(FbActivity activity, WebView webView, LifecycleOwner owner,
                   FullscreenHelper fullscreenHelper, Callback callback) {
        this.activity = activity;
        this.webView = webView;
        this.fullscreenHelper = fullscreenHelper;
        this.callback = callback;
        current = this;

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (Browser.this.callback != null) {
                    Browser.this.callback.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (Browser.this.callback != null) {
                    Browser.this.callback.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (Browser.this.callback != null) {
                    Browser.this.callback.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                if (Browser.this.fullscreenHelper == null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                fullscreen = true;
                Browser.this.fullscreenHelper.enterFullscreen(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                exitFullscreen();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Only one chooser at a time: a pending one is answered with nothing first.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                Intent intent = params.createIntent();
                try {
                    Browser.this.activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
                } catch (Exception e) {
                    filePathCallback = null;
                    return false;
                }
                return true;
            }
        });
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (current == this) {
                        current = null;
                    }
                    this.webView.destroy();
                }
            });
        }
    }

    /** A url without a scheme is taken as http. */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        return Uri.parse(trimmed).getScheme() == null ? "http://" + trimmed : trimmed;
    }

    /** The activity of the current Browser, or null when there is none. */
    public static FbActivity getCurrentActivity() {
        return current != null ? current.activity : null;
    }

    /** The context of the current Browser, or null when there is none. */
    public static Context q() {
        return getCurrentActivity();
    }

    /** Runs the action only when it is allowed. */
    public static void runIfAllowed(Runnable runnable, boolean allowed) {
        if (allowed && runnable != null) {
            runnable.run();
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(formatUrl(url));
    }

    /** floatBar: the page sits under a floating title bar; the url loads the same way. */
    public void load(String url, boolean floatBar) {
        loadUrl(url);
    }

    /** Leaves fullscreen, else goes back one page; false when there is nothing to go back to. */
    public boolean handleBackPressed() {
        if (fullscreen) {
            exitFullscreen();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean goBack() {
        return handleBackPressed();
    }

    public boolean onBackPressed() {
        return handleBackPressed();
    }

    /** Hands the chosen files back to the page's file chooser. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }

    private void exitFullscreen() {
        if (fullscreen && fullscreenHelper != null) {
            fullscreen = false;
            fullscreenHelper.exitFullscreen();
        }
    }
}
