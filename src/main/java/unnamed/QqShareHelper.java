package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.tauth.IUiListener;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.callbackhost.TencentShareActivity;

/**
 * Starts a QQ share in TencentShareActivity and keeps the caller's listener across the activity
 * start. Only one share is pending at a time; a new share replaces the listener.
 */
public class QqShareHelper {
    /** The app's QQ Connect id; none is set in this build. */
    public static String appId;
    public static IUiListener pendingCallback;

    public static String getAppId() {
        return appId;
    }

    /**
     * Passing clean false reads the listener without clearing it.
     */
    public static IUiListener takeCallback(boolean clean) {
        IUiListener callback = pendingCallback;
        if (clean) {
            pendingCallback = null;
        }
        return callback;
    }

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void share(Context context, ShareInfo shareInfo, IUiListener listener) {
        pendingCallback = listener;
        Intent intent = new Intent(context, TencentShareActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ShareInfo.class.getName(), shareInfo);
        context.startActivity(intent);
    }
}
