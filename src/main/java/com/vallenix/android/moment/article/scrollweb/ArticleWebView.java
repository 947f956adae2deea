/*
 * Holds an article in a WebView that resizes its own layout height to its rendered content, so it
 * can sit inside scrolling parents. `load` creates the debounce handler, installs the clients,
 * optionally fixes the height at two-thirds of the screen and loads the URL. Each page finish
 * applies the content height, starts a one-minute height poller once, and restarts a 100ms timer.
 * When that timer fires, `markLoaded` runs and notifies the delegate once. URL taps are routed
 * only after that point. Touch handling lends the gesture to the nearest scrollable ancestor at
 * the scroll edges. `destroy` stops the poller and logs any height corrections.
 */
package com.vallenix.android.moment.article.scrollweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiRequest;
import unnamed.CustomViewChromeClient;
import io.reactivex.disposables.Disposable;
import unnamed.ExternalNavigator;
import unnamed.FbWebViewClient;
import unnamed.FullscreenHelper;
import unnamed.JsonUtil2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MomentConfig;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.ScreenUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils5;
import androidx.core.util.Consumer;
import unnamed.WebViewHelper;

public class ArticleWebView extends FbWebView {

    /**
     * Current content height in pixels, equal to the content height times the scale.
     */
    public float webHeight;
    public FullscreenHelper videoHelper;
    @Nullable
    public Delegate delegate;
    /**
     * Set only when the page's own URL fails, not a sub-resource; it suppresses `onLoadSucceeded`.
     */
    public boolean hasError = false;
    /**
     * Set once by `markLoaded`; until then `handleUrl` returns false for every URL.
     */
    public boolean initialized = false;
    public Disposable loadDisposable;
    /**
     * Text records of each height correction; logged on destroy if any exist.
     */
    public List<String> adjustHeightList = new ArrayList<>();

    /**
     * Both are created in `load`; `postHeightCheck` before `load` would dereference null.
     */
    public Handler scrollHandler;
    public Runnable scrollRunnable;

    public boolean fixedHeight = false;
    /**
     * `findScrollableParent` examines up to this value plus one ancestors.
     */
    public int parentSearchDepth = 10;

    public static class AudioBridge {
        @JavascriptInterface
        public void playList(long articleId, long courseId) {

        }

        @JavascriptInterface
        public void pause() {

        }

        @JavascriptInterface
        public void play() {

        }

        @JavascriptInterface
        public void prev(long articleId, long sourceId) {

        }

        @JavascriptInterface
        public void next(long articleId, long sourceId) {

        }

        @JavascriptInterface
        public void setPlayRate(float rate) {

        }

        @JavascriptInterface
        public void setPlayMode(int playMode) {

        }

        @JavascriptInterface
        public void setProgress(int progress) {

        }

        @JavascriptInterface
        public void toastVIP() {

        }

        @JavascriptInterface
        public void toastTimerList() {

        }
    }

    public static class DomBridge {
        @JavascriptInterface
        public void domReady() {
        }

        @JavascriptInterface
        public void renderEnd() {
        }
    }

    public static class LectureBridge {
        @JavascriptInterface
        public void jumpToLecture(String lectureId, String courseId) {

        }
    }

    /**
     * `onBindWebView` runs during client setup and `onPageLoadStarted` on every page start.
     * `onLoadFinished` runs once, followed by `onLoadSucceeded` only if no main-page error was
     * seen.
     */
    public interface Delegate {
        void onBindWebView(WebView webView);
        void onPageLoadStarted();
        void onLoadSucceeded();
        void onLoadFinished();
    }

    /**
     * HTTP(S) links open the in-app browser route and record an attachment event with the source
     * id; the router's result is returned. Any other scheme is handed to the configured URL
     * interceptor.
     */
    private Boolean handleUrl(long sourceId, String url) {
        if (!initialized) {
            return false;
        }
        if (URLUtil.isNetworkUrl(url)) {
            boolean ret = Router.getInstance().open(getContext(), new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .build()
            );
            AnalyticsEventBuilder
                    .obtain()
                    .putCourseList()
                    .putNumber("recruit_id", sourceId)
                    .submitRaw("fb_recruit_article_attachment");
            return ret;
        }
        return MomentConfig.INSTANCE.getUrlInterceptor().handleUrl(getContext(), url);
    }

    /**
     * Resizes only when the rendered height is positive and differs from `webHeight` by more than
     * 20px. For example, with 1000 vs 1030 and tick 4, it records "delayTime:500ms" and applies
     * 1030; 1015 is ignored.
     */
    private void recordContentHeight(int delayTime, Long count) throws Exception {
        float contentHeight = getContentHeight() * getScale();
        float delta = Math.abs(webHeight - contentHeight);
        if((contentHeight > 0) && (delta > 20)) {
            String desc = "curWebContentHeight:" + webHeight + ", contentHeight:" + contentHeight +
                    ", delta:" + delta + ", delayTime:" + ((count + 1) * delayTime) + "ms";
            adjustHeightList.add(desc);
            this.webHeight = contentHeight;
            applyContentHeight(webHeight);
        }
    }

    /**
     * Ticks every 100ms for 60 seconds, about 600 checks. Results are observed on the main thread
     * because each check may change layout params.
     */
    public final Disposable createHeightPoller() {
        return Observable.interval(100, TimeUnit.MILLISECONDS)
                .take(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> recordContentHeight(100, count));
    }

    /**
     * Drops the fullscreen helper and delegate before the base release.
     */
    @Override
    public void onRelease() {
        // 释放持有的外部对象
        videoHelper = null;
        delegate = null;
        super.onRelease();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Stops the height poller so it no longer resizes a destroyed view.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if(adjustHeightList.size() > 0) {
            Logs.logger.info(ExternalMarker.create("moment"), "adjust article content height: url = " + getUrl()
                    + ", adjustHeightList = " + JsonUtil2.toJsonString(adjustHeightList));
        }
    }

    /**
     * Rounds up so a fractional height never clips the last pixel row. In fixed-height mode the
     * two-thirds-screen height set by `load` is kept.
     */
    public final void applyContentHeight(float webHeight) {
        if(!fixedHeight) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = (int) Math.ceil(webHeight);
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // At a scroll edge the ancestor may intercept again, so the outer container takes over the
        // scroll.
        if(clampedX || clampedY) {
            ViewParent parent = findScrollableParent(this, parentSearchDepth);
            if(parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Each gesture starts with the web content claiming the touch from the nearest scrollable
        // ancestor.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = findScrollableParent(this, parentSearchDepth);
            if(parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Debounces page finishes: `finishLoad` runs 100ms after the last call, not after each one.
     */
    public final void postHeightCheck() {
        scrollHandler.removeCallbacks(scrollRunnable);
        scrollHandler.postDelayed(scrollRunnable, 100);
    }

    public final boolean canScrollHorizontal(View view) {
        return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    public final boolean canScrollVertical(View view) {
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    /**
     * Walks up the tree and returns the first ancestor that can scroll either way or is a
     * `CoordinatorLayout`. It returns null at a null or non-ViewGroup parent, or once depth drops
     * below 0. A depth of 10 checks 11 ancestors.
     */
    public final ViewParent findScrollableParent(View view, int depth) {
        if(depth < 0) {
            return null;
        }
        ViewParent parent = view.getParent();
        if(parent == null) {
            return null;
        }
        if(parent instanceof ViewGroup) {
            View parentView = (View) parent;
            if(!canScrollHorizontal(parentView) && !canScrollVertical(parentView) &&
                    (!(parentView instanceof CoordinatorLayout))) {
                return findScrollableParent(parentView, depth - 1);
            } else {
                return parent;
            }
        }
        return null;
    }

    /**
     * The chrome client receives `videoHelper` during `setupClients`, so this must be called
     * before `load` for fullscreen video to work.
     */
    public void setupVideoContainer(FbActivity activity, View videoView,
                                    ViewGroup rootViewGroup, @Nullable Consumer<Boolean> listener) {
        videoHelper = new FullscreenHelper(activity, videoView, rootViewGroup);
        videoHelper.setFullscreenListener(listener == null ? null : listener::accept);
    }

    public final void setupClients(long sourceId, Delegate delegate) {
        setFocusable(false);
        // Remote debugging of web contents follows the app's logging switch.
        WebView.setWebContentsDebuggingEnabled(FbAppConfig.getInstance().isLogEnabled());
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if(delegate != null) {
            delegate.onBindWebView(this);
        }
        // Downloads are not handled inside the view; the URL is handed to an external app.
        setDownloadListener(this::downloadFile);

        // This anonymous client reads the `delegate` parameter, not the field, so a later
        // `setDelegate` does not change which delegate gets page-start callbacks.
        FbWebViewClient webViewClient = new FbWebViewClient(getContext()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                float contentHeight = (getContentHeight() * getScale());
                if(contentHeight > 0) {
                    webHeight = contentHeight;
                    applyContentHeight(webHeight);
                }
                // The poller is created once per view; later page finishes reuse it.
                if(loadDisposable == null) {
                    loadDisposable = createHeightPoller();
                }
                postHeightCheck();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (delegate != null) {
                    delegate.onPageLoadStarted();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Errors for sub-resources are ignored; only a failure of the page URL itself
                // marks the load as failed.
                if (StringUtils5.isEqual(view.getUrl(), failingUrl)) {
                    hasError = true;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (StringUtils5.isEqual(view.getUrl(),request.getUrl().toString())) {
                    hasError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based error callback is honoured only from API 23; older devices
                // rely on the overload above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (StringUtils5.isEqual(view.getUrl(), request.getUrl().toString())) {
                        hasError = true;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding.
                handler.cancel();
            }
        };
        setWebViewClient(webViewClient);
        // The interceptor is attached after `setWebViewClient`; it closes over `sourceId` for the
        // analytics event.
        webViewClient.setUrlInterceptor(url -> handleUrl(sourceId, url));

        // 特殊处理视频全屏
        CustomViewChromeClient chromeClient = new CustomViewChromeClient();
        chromeClient.setCustomViewListener(videoHelper);
        setWebChromeClient(chromeClient);
    }

    /**
     * The flag plus `synchronized` make the delegate callbacks fire once, even though the
     * debounced runnable runs again after later page finishes.
     */
    public final synchronized void markLoaded(long sourceId, Delegate delegate) {
        if(initialized) {
            return;
        }
        initialized = true;
        if(delegate != null) {
            delegate.onLoadFinished();
        }
        if ((!hasError) && (delegate != null)) {
            delegate.onLoadSucceeded();
        }
    }

    public void load(long sourceId, String url, boolean fixedHeight) {
        // The handler and runnable are created first because `onPageFinished` posts to them.
        scrollHandler = new Handler();
        scrollRunnable = () -> finishLoad(sourceId);
        // Reads the `delegate` field now, so `setDelegate` must come before `load`.
        setupClients(sourceId, delegate);
        WebViewHelper.init();
        this.fixedHeight = fixedHeight;
        if(fixedHeight) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // For example, a 2400px screen gives a fixed height of 1600px, which
            // `applyContentHeight` then leaves alone.
            layoutParams.height = (ScreenUtils.getScreenHeight() * 2 / 3);
            setLayoutParams(layoutParams);
        }
        loadUrl(url);
        // Reports the load to SensorsData after the real `loadUrl`.
        SensorsDataAutoTrackHelper.loadUrl2(this, url);
    }

    private void downloadFile(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        ExternalNavigator.openUrl(getContext(), url);
    }

    private void finishLoad(long sourceId) {
        markLoaded(sourceId, delegate);
    }

    public ArticleWebView(Context context) {
        super(context);
    }

    public ArticleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public float getWebHeight() {
        return webHeight;
    }
}
