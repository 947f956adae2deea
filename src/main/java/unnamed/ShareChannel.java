package unnamed;

import com.vallenix.android.module.share.ShareInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One share target (WeChat, QQ, ...). share(callback, type, source) checks the target app, builds
 * the ShareInfo off the main thread, then hands it to the target.
 */
public abstract class ShareChannel {

    /** Builds what is to be shared; may block, runs on an io thread. */
    public interface ShareInfo2 {
        ShareInfo getShareInfo() throws Exception;
    }

    /** Hears how preparing and sharing went. */
    public interface ShareInfoCallback {
        void onPrepareStarted(int shareType, String message);

        void onPrepareFinished(ShareInfo shareInfo);

        void onPrepareFailed(Throwable error);

        void onAppNotInstalled();

        void onShareSucceeded(ShareInfo shareInfo, Object result);

        void onShareFailed(ShareInfo shareInfo, Throwable error);

        void onShareCanceled(ShareInfo shareInfo);
    }

    public final ShareInfo2 shareInfoProvider;

    public ShareChannel(ShareInfo2 shareInfoProvider) {
        this.shareInfoProvider = shareInfoProvider;
    }

    /** Whether the target app can take a share on this device; in-app targets always can. */
    public boolean isAvailable() {
        return true;
    }

    /** Hands the prepared info to the target app. */
    public abstract void share(ShareInfo shareInfo, ShareInfoCallback callback);

    public void share(final ShareInfoCallback callback, int shareType, String source) {
        if (!isAvailable()) {
            callback.onAppNotInstalled();
            return;
        }
        callback.onPrepareStarted(shareType, "");
        Observable.fromCallable(shareInfoProvider::getShareInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    callback.onPrepareFinished(info);
                    share(info, callback);
                }, callback::onPrepareFailed);
    }
}
