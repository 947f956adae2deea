package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Serves a web page's file input: picks files through the system chooser and hands the result to
 * the page. Inputs that accept only images are left to the page's own photo/album choice.
 */
public class FilePickerModule {
    public static final int REQUEST_CODE = 1002;
    private static final FilePickerModule INSTANCE = new FilePickerModule();

    public Context context;
    public ValueCallback<Uri[]> pendingCallback;

    public static FilePickerModule getInstance() {
        return INSTANCE;
    }

    public void init(WebView webView, Context context) {
        this.context = context;
    }

    public boolean canHandle(WebView webView, WebChromeClient.FileChooserParams params) {
        if (params == null || params.getAcceptTypes() == null) {
            return true;
        }
        for (String type : params.getAcceptTypes()) {
            if (type == null || !type.startsWith("image/")) {
                return true;
            }
        }
        return false;
    }

    public void openFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity, WebChromeClient.FileChooserParams params) {
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
        }
        pendingCallback = callback;
        try {
            activity.startActivityForResult(params.createIntent(), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            pendingCallback = null;
            callback.onReceiveValue(null);
        }
    }

    /** True when the result was this module's; the pending page callback then gets the files. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return false;
        }
        pendingCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        pendingCallback = null;
        return true;
    }
}
