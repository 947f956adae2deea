package com.zalbezo.app.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalbezo.app.R;
import com.zalbezo.app.dialog.ShareDialog;
import com.zalbezo.app.model.ShareBean;

/**
 * Shares a ShareBean: the share dialog lets the user pick the target, then the share SDK is asked
 * to share there and reports to the listener.
 */
public class ShareHelper {
    private final Activity activity;
    private final ShareBean shareBean;
    private final UMShareListener listener;

    private ShareHelper(Activity activity, ShareBean shareBean, UMShareListener listener) {
        this.activity = activity;
        this.shareBean = shareBean;
        this.listener = listener;
    }

    public static void share(Activity activity, ShareBean shareBean, UMShareListener listener) {
        ShareHelper helper = new ShareHelper(activity, shareBean, listener);
        ShareDialog.newInstance(R.layout.dialog_share)
                .setShareListener(helper)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), ShareDialog.TAG);
    }

    /** Called by the share dialog with the picked target (null for "other"). */
    public void share(SHARE_MEDIA media) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        // No share SDK is linked into this build, so no platform can take the share.
        listener.onError(media, new UnsupportedOperationException(
                "share of " + shareBean.from + " to " + media + " is not available"));
    }
}
