/*
 * Passes a WebView's requests to show and hide a custom full-screen view to an optional
 * FullscreenHelper, then lets the base WebChromeClient handle them as usual. With no listener set,
 * only the default handling runs.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public class CustomViewChromeClient extends WebChromeClient {
    @Nullable
    public FullscreenHelper customViewListener;

    @Override
    public void onHideCustomView() {
        if (customViewListener != null) {
            customViewListener.exitFullscreen();
        }
        super.onHideCustomView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (customViewListener != null) {
            customViewListener.enterFullscreen(view, callback);
        }
        super.onShowCustomView(view, callback);
    }

    /**
     * Passing null detaches the helper.
     */
    public void setCustomViewListener(@Nullable FullscreenHelper listener) {
        customViewListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
