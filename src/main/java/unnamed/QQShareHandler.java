package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/**
 * Share to QQ. The QQ SDK is not linked in this build (com.tencent.tauth is a stand-in), so the
 * channel reports QQ as not installed.
 */
public class QQShareHandler extends ShareChannel {

    public QQShareHandler(ShareChannel.ShareInfo2 shareInfo) {
        super(shareInfo);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void share(ShareInfo shareInfo, ShareChannel.ShareInfoCallback callback) {
        callback.onAppNotInstalled();
    }
}
