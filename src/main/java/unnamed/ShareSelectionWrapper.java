/*
 * Decorates a share callback: each of the seven events is forwarded unchanged, at once and on the
 * caller's thread, to delegate. A subclass overrides one event, calls super to keep the forwarding
 * and adds its own step, as ShareCallbackWrapper does after a success.
 */
package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/**
 * Passes every share event on to the wrapped callback; subclasses add to single events.
 */
public class ShareSelectionWrapper implements ShareChannel.ShareInfoCallback {

    /**
     * Must not be null: every method calls it without a check.
     */
    public final ShareChannel.ShareInfoCallback delegate;

    public ShareSelectionWrapper(ShareChannel.ShareInfoCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPrepareStarted(int shareType, String message) {
        delegate.onPrepareStarted(shareType, message);
    }

    @Override
    public void onPrepareFinished(ShareInfo shareInfo) {
        delegate.onPrepareFinished(shareInfo);
    }

    @Override
    public void onPrepareFailed(Throwable error) {
        delegate.onPrepareFailed(error);
    }

    @Override
    public void onAppNotInstalled() {
        delegate.onAppNotInstalled();
    }

    @Override
    public void onShareSucceeded(ShareInfo shareInfo, Object result) {
        delegate.onShareSucceeded(shareInfo, result);
    }

    @Override
    public void onShareFailed(ShareInfo shareInfo, Throwable error) {
        delegate.onShareFailed(shareInfo, error);
    }

    @Override
    public void onShareCanceled(ShareInfo shareInfo) {
        delegate.onShareCanceled(shareInfo);
    }
}
