/*
 * Swaps a WebView's custom fullscreen view in and out of a container inside an Activity.
 * enterFullscreen hides the normal content, shows the container holding the given view, turns to
 * landscape and hides the status bar; exitFullscreen reverses each of these steps. The
 * CustomViewCallback from enterFullscreen is kept so exitFullscreen can tell the WebView it has
 * left fullscreen, and the optional listener receives true or false after each switch.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

public class FullscreenHelper {

    public final Activity activity;
    public final View contentView;
    public final ViewGroup container;

    public WebChromeClient.CustomViewCallback customViewCallback;
    public ValueConsumer<Boolean> fullscreenListener;

    public FullscreenHelper(Activity activity, View contentView, ViewGroup container) {
        this.activity = activity;
        this.contentView = contentView;
        this.container = container;
    }

    public void exitFullscreen() {

        // 屏幕方向改为竖屏，全屏播放是横屏时需要改
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 退出全屏后状态栏恢复显示
        activity.findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (customViewCallback != null) {
            // 退出 webview 自己的全屏，必须回调这个才能退出
            customViewCallback.onCustomViewHidden();
        }
        // Restoring the content and emptying the container undoes enterFullscreen's addView, so
        // the next enterFullscreen starts from an empty container.
        contentView.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.setVisibility(View.GONE);

        if (this.fullscreenListener != null) {
            this.fullscreenListener.accept(false);
        }
    }

    public void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // 屏幕方向改为横屏，非全屏时用的竖屏
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Orientation changes only when the current one is portrait, so a device already in
            // landscape keeps its requested orientation.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // 进入全屏时状态栏隐藏
        // 隐藏状态栏
        // noinspection deprecation
        activity.findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        contentView.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        container.addView(view);
        // Stored for exitFullscreen, which calls onCustomViewHidden on it.
        customViewCallback = callback;

        if (this.fullscreenListener != null) {
            this.fullscreenListener.accept(true);
        }
    }

    public void setFullscreenListener(@Nullable ValueConsumer<Boolean> fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }
}
