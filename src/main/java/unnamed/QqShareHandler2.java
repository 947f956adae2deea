/*
 * A share channel that sends the share to QQ through QqShareHelper using the application context.
 * It maps the SDK's error, cancel and complete callbacks onto the matching ShareInfoCallback
 * methods, and reports the channel as available only when QQ is installed.
 */
package unnamed;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

public class QqShareHandler2 extends ShareChannel {

    public QqShareHandler2(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback shareInfoCallback) {
        QqShareHelper.share(AppRuntime.getInstance().getApplication(), shareInfo, new DefaultUiListener() {
            @Override
            public void onError(UiError uiError) {
                // The SDK error carries only a message, so it is wrapped in a plain Throwable for
                // the failure callback.
                shareInfoCallback.onShareFailed(shareInfo, new Throwable(uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                shareInfoCallback.onShareCanceled(shareInfo);
            }

            @Override
            public void onComplete(Object obj) {
                shareInfoCallback.onShareSucceeded(shareInfo, obj);
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return QqShareHelper.isInstalled(AppRuntime.getInstance().getApplication());
    }
}
