package unnamed;

import android.content.Intent;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

/**
 * Share into the app's own circle through VallenixShareHelper: the post editor opens with the
 * share's text, link and images, and its result comes back as success or cancel.
 */
public class CircleShareHandler extends ShareChannel {

    public CircleShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        VallenixShareHelper.share(AppRuntime.getInstance().getApplication(), shareInfo, new VallenixShareHelper.Callback() {
            @Override
            public void onSuccess(ShareInfo info, Intent data) {
                callback.onShareSucceeded(info, data);
            }

            @Override
            public void onCancel(ShareInfo info) {
                callback.onShareCanceled(info);
            }
        });
    }
}
