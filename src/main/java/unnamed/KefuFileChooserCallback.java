/*
 * Holds a file chooser's value callback, its allow-multiple flag and the chrome handler. When the
 * permission result arrives, it passes all three, with the result, to
 * CameraPermissionListener.onCameraPermissionResultStatic. isAllowed hands the permission list and
 * map, together with this callback, to DenyAllChecker.isAllowed.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.vallenix.android.kefu.udesk.home.KefuWebActivity;
import com.vallenix.android.kefu.udesk.home.KefuWebActivity.WebChromeHandler.CameraPermissionListener;

import java.util.List;
import java.util.Map;

public final class KefuFileChooserCallback implements FeedbackCallback {
    public final ValueCallback callback;
    public final boolean allowMultiple;
    public final KefuWebActivity.WebChromeHandler host;

    public KefuFileChooserCallback(ValueCallback callback, boolean allowMultiple, KefuWebActivity.WebChromeHandler host) {
        this.callback = callback;
        this.allowMultiple = allowMultiple;
        this.host = host;
    }

    @Override
    public final void onPermissionResult(boolean z) {
        CameraPermissionListener.onCameraPermissionResultStatic(callback, allowMultiple, host, z);
    }

    @Override
    public boolean isAllowed(List list, Map map) {
        return DenyAllChecker.isAllowed(this, list, map);
    }
}
