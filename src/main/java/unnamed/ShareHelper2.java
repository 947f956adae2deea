/*
 * Every method of the returned callback is empty, so it ignores all seven share events. It can be
 * wrapped in ShareSelectionWrapper or ShareCallbackWrapper, whose subclasses add steps to single
 * events.
 */
package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/**
 * The callback every share screen starts from; the screens add their own messages around it.
 */
public class ShareHelper2 {

    public static ShareChannel.ShareInfoCallback getShareCallback() {
        // A new anonymous instance is built on each call; it keeps no state of its own.
        return new ShareChannel.ShareInfoCallback() {
            @Override
            public void onPrepareStarted(int shareType, String message) {
            }

            @Override
            public void onPrepareFinished(ShareInfo shareInfo) {
            }

            @Override
            public void onPrepareFailed(Throwable error) {
            }

            @Override
            public void onAppNotInstalled() {
            }

            @Override
            public void onShareSucceeded(ShareInfo shareInfo, Object result) {
            }

            @Override
            public void onShareFailed(ShareInfo shareInfo, Throwable error) {
            }

            @Override
            public void onShareCanceled(ShareInfo shareInfo) {
            }
        };
    }
}
