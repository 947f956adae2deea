/*
 * Share channel that checks whether the QQ SDK can be used and forwards a share through it,
 * relaying the SDK's complete, error and cancel callbacks to the channel callback along with the
 * ShareInfo that was shared.
 */
package unnamed;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

public class QqShareHandler extends ShareChannel {

  public QqShareHandler(ShareChannel.ShareInfo2 shareInfo) {
    super(shareInfo);
  }

  @Override
  public boolean isAvailable() {
    return QqShareSdk.isAvailable(AppRuntime.getInstance().getApplication());
  }

  @Override
  public void share(final ShareInfo shareInfo, final ShareChannel.ShareInfoCallback callback) {
    QqShareSdk.share(
            AppRuntime.getInstance().getApplication(),
            shareInfo,
            new DefaultUiListener() {
              @Override
              public void onComplete(Object o) {
                callback.onComplete(shareInfo, o);
              }

              @Override
              public void onError(UiError uiError) {
                // Only the SDK error message is kept, wrapped in a plain Throwable.
                callback.onError(shareInfo, new Throwable(uiError.errorMessage));
              }

              @Override
              public void onCancel() {
                callback.onCancel(shareInfo);
              }
            });
  }

}
