/*
 * A WebView that sets itself up in every constructor through initSettings. That setup turns
 * scrollbars and zoom off, turns JavaScript and DOM storage on and installs the typed view and
 * chrome clients. It also creates a JavaScript bridge for each class in JsMethodManager's shared
 * list, plus the hybridCommon and hybridFile bridges. The typed setters keep the installed clients
 * in public fields. observeLifecycle ties resume, pause and teardown to a LifecycleOwner, and
 * scroll changes go to one optional listener.
 */
package com.vallenix.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.FbAppConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import unnamed.CustomViewChromeClient;
import unnamed.HybridWebViewClient;
import unnamed.WebViewHelper;

public class FbWebView extends WebView {
    public HybridWebViewClient webViewClient;
    public CustomViewChromeClient webChromeClient;
    public OnScrollChangeListener scrollChangeListener;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public FbWebView(Context context) {
        super(context);
        initSettings();
    }

    public FbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public FbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * Empty hook run during lifecycle teardown, after the clients are detached and before the view
     * is removed and destroyed.
     */
    public void onRelease() {
    }


    /**
     * Adds a new observer on each call, so calling it twice for one owner runs resume, pause and
     * teardown twice.
     */
    public void observeLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                FbWebView.this.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                FbWebView.this.onPause();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {

                stopLoading();
                getSettings().setJavaScriptEnabled(false);
                // For a null argument Java picks the more specific HybridWebViewClient and
                // CustomViewChromeClient overloads, so these two calls also clear the public
                // webViewClient and webChromeClient fields.
                setWebViewClient(null);
                setWebChromeClient(null);
                setDownloadListener(null);

                onRelease();

                // The parent is cast to ViewGroup, so a parent of another type would throw here
                // before destroy is reached.
                ViewParent parent = getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(FbWebView.this);
                }

                // Runs last because the WebView must not be used after destroy.
                destroy();
            }
        });
    }

    /**
     * Called from every constructor after the superclass is built; it is public, so calling it
     * again repeats the whole setup, including creating new bridge objects.
     */
    public final void initSettings() {
        setFadingEdgeLength(0);
        setVerticalFadingEdgeEnabled(false);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        settings.setMediaPlaybackRequiresUserGesture(false);

        // Resolves to the typed overload below, so the client is also recorded in webViewClient.
        setWebViewClient(new HybridWebViewClient(getContext()));
        webChromeClient = new CustomViewChromeClient();
        setWebChromeClient(webChromeClient);

        // Each registered class is built through its public WebView constructor, whose
        // JsBridgeBase super call attaches it to this view; a class lacking that constructor or
        // failing in it is logged and skipped, so the rest still load. Only classes listed at
        // construction time are attached.
        for (Class<? extends JsMethodManager.JsBridgeBase> jsApiClazz : JsMethodManager.jsMethodClassList) {
            try {
                Constructor<? extends JsMethodManager.JsBridgeBase> constructor = jsApiClazz.getConstructor(WebView.class);
                constructor.newInstance(this);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // 注册 hybridCommon js api
        new HybridCommonJs(this);
        // 注册 hybridFile js api
        new HybridFileJs(this);

        // The flag is static on WebView, so it applies to every WebView in the process and follows
        // the app's log setting.
        WebView.setWebContentsDebuggingEnabled(FbAppConfig.getInstance().isLogEnabled());// For a chrome debugging

        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        WebViewHelper.init();
    }

    /**
     * Calls super first, then passes the new and old offsets unchanged to the listener when one is
     * set.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    /**
     * Overloads rather than overrides the platform setter, so only calls whose argument type is
     * CustomViewChromeClient keep the field in step.
     */
    public void setWebChromeClient(CustomViewChromeClient client) {
        super.setWebChromeClient(client);
        this.webChromeClient = client;
    }

    /**
     * Same pattern: a plain WebViewClient goes to the platform overload and leaves webViewClient
     * unchanged.
     */
    public void setWebViewClient(HybridWebViewClient client) {
        super.setWebViewClient(client);
        this.webViewClient = client;
    }

    public void setOnScrollChangeListener(
            OnScrollChangeListener listener
    ) {
        scrollChangeListener = listener;
    }
}
