package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.callbackhost.VallenixShareActivity;

/**
 * Shares into the app's own circle: VallenixShareActivity opens the post editor with the share's
 * text, link and images, and reports the editor's result to callback once.
 */
public class VallenixShareHelper {
    /** One share is pending at a time; a new share replaces the callback. */
    public static Callback callback;

    public interface Callback {
        void onSuccess(ShareInfo shareInfo, Intent data);

        void onCancel(ShareInfo shareInfo);
    }

    public static void share(Context context, ShareInfo shareInfo, Callback callback) {
        VallenixShareHelper.callback = callback;
        Intent intent = new Intent(context, VallenixShareActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ShareInfo.class.getName(), shareInfo);
        context.startActivity(intent);
    }
}
