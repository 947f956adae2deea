/*
 * Starts the Weibo share activity and keeps the caller's callback in a static field. This lets
 * `takeCallback` collect it after the share returns. A pending share key is stored beside it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.callbackhost.WeiboShareActivity;

public class WeiboShareHelper {
    /**
     * Only one callback is held. A second start replaces an uncollected first one.
     */
    public static ShareCallback pendingCallback;
    public static String pendingShareKey;

    /**
     * With clean set to false, the callback is read but left in place, so a later call can take it
     * again.
     */
    public static ShareCallback takeCallback(boolean clean) {
        ShareCallback callback = pendingCallback;
        if (clean) {
            pendingCallback = null;
        }
        return callback;
    }

    public static void startWeiboShare(Context context, ShareInfo shareInfo, ShareCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, WeiboShareActivity.class);
        // Android requires a new task when starting an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Both extras are keyed by class name, so the receiving activity must read them with the
        // same keys.
        intent.putExtra(ShareDefaults.class.getName(), 4);
        intent.putExtra(ShareInfo.class.getName(), shareInfo);
        context.startActivity(intent);
    }

    public static String getPendingShareKey() {
        return pendingShareKey;
    }

    public static void setPendingShareKey(String pendingShareKey) {
        WeiboShareHelper.pendingShareKey = pendingShareKey;
    }
}
