package unnamed;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;

/**
 * The channel the switch leaves to its default, 4 (新浪微博 in ShareHelper's tables): the share goes
 * through WeiboShareHelper's host screen, whose outcome is told to the panel's callback.
 */
public class DefaultShareHandler extends ShareChannel {

    public DefaultShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        WeiboShareHelper.startWeiboShare(AppRuntime.getInstance().getApplication(), shareInfo, new ShareCallback() {
            @Override
            public void onComplete() {
                callback.onShareSucceeded(shareInfo, null);
            }

            @Override
            public void onShareError(ShareError error) {
                callback.onShareFailed(shareInfo, new Throwable(error == null ? null : error.errorMessage));
            }

            @Override
            public void onCancel() {
                callback.onShareCanceled(shareInfo);
            }
        });
    }
}
