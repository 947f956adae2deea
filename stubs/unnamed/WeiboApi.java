/*
 * Stand-in for the Weibo share SDK's share client (IWBAPI; obfuscated name in the project). No web
 * share or sign-in is linked and nothing goes over the network: the SDK registers only when the Weibo
 * client is installed (answered on the main thread, once per process, as the SDK's install does);
 * a message goes to the Weibo client's share screen for a result, and that result (the client's
 * _weibo_resp_errcode: 0 done, 1 cancelled, else failed; no result: cancelled) is handed to the
 * share listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboApi {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String ACTION_SHARE = "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY";
    public static final String EXTRA_ERROR_CODE = "_weibo_resp_errcode";
    public static final String EXTRA_ERROR_MESSAGE = "_weibo_resp_errstr";
    public static final int REQUEST_SHARE = 10001;

    /** Once registered, later registrations return at once without answering. */
    public static boolean registered;

    public void init(Context context, AuthInfo authInfo, AuthCallback callback) {
        if (registered) {
            return;
        }
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        boolean clientInstalled = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (clientInstalled) {
                registered = true;
                callback.onSuccess();
            } else {
                callback.onFailure(new Exception("Weibo client is not installed"));
            }
        });
    }

    public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE);
        if (message.textObject != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        }
        if (message.multiImageObject != null) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, message.multiImageObject.imageList);
        }
        if (message.videoSourceObject != null) {
            intent.putExtra(Intent.EXTRA_STREAM, message.videoSourceObject.videoPath);
        }
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public void handleShareResult(Intent data, ShareCallback callback) {
        if (data == null) {
            callback.onCancel();
            return;
        }
        int code = data.getIntExtra(EXTRA_ERROR_CODE, -1);
        if (code == 0) {
            callback.onComplete();
        } else if (code == 1) {
            callback.onCancel();
        } else {
            callback.onShareError(new ShareError(code, data.getStringExtra(EXTRA_ERROR_MESSAGE), null));
        }
    }
}
