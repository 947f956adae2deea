package unnamed;

import com.vallenix.android.module.share.ShareInfo;

/**
 * Passes every share event on to the wrapped callback, and after a share succeeded also hands
 * its result to onShareResult for subclasses.
 */
public class ShareCallbackWrapper extends ShareSelectionWrapper {

    public ShareCallbackWrapper(ShareChannel.ShareInfoCallback delegate) {
        super(delegate);
    }

    @Override
    public void onShareSucceeded(ShareInfo shareInfo, Object result) {
        super.onShareSucceeded(shareInfo, result);
        onShareResult(shareInfo, result);
    }

    public void onShareResult(ShareInfo shareInfo, Object result) {
    }
}
