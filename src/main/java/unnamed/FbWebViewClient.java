package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's WebViewClient: tells the page listeners when a page starts and finishes, and lets a
 * url interceptor take a link before the WebView loads it.
 */
public class FbWebViewClient extends HybridWebViewClient {

    /**
     * Pages name the two events either way (onPageStart/onPageFinish or
     * onPageStarted/onPageFinished); both are called, each pair as its implementer overrides it.
     */
    public interface PageListener {
        default void onPageStart(WebView view, String url) {
        }

        default void onPageFinish(WebView view, String url) {
        }

        default void onPageStarted(WebView view, String url) {
        }

        default void onPageFinished(WebView view, String url) {
        }
    }

    public interface PageLoadListener extends PageListener {
    }

    /**
     * True means the url was handled and the WebView does not load it.
     */
    public interface UrlInterceptor {
        boolean intercept(String url);
    }

    public final List<PageListener> pageListeners = new ArrayList<>();

    public UrlInterceptor urlInterceptor;

    public FbWebViewClient(Context context) {
        super(context);
    }

    public void addPageListener(PageListener listener) {
        pageListeners.add(listener);
    }

    public void setPageListener(PageListener listener) {
        pageListeners.add(listener);
    }

    public void setPageLoadListener(PageLoadListener listener) {
        pageListeners.add(listener);
    }

    public void setUrlInterceptor(UrlInterceptor urlInterceptor) {
        this.urlInterceptor = urlInterceptor;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (urlInterceptor != null && urlInterceptor.intercept(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (PageListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageStart(view, url);
            listener.onPageStarted(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (PageListener listener : new ArrayList<>(pageListeners)) {
            listener.onPageFinish(view, url);
            listener.onPageFinished(view, url);
        }
    }
}
