/*
 * Stateless shared ProgressListener2 for FbIMMessage. Errors go to ImCallbackErrorLogger with this
 * listener, progress uses the interface default, and success hands the message to
 * ZJVideoMessagePresenter.sendImMessage.
 */
package unnamed;

import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.zhaojiao.video.mp4.ZJVideoMessagePresenter;

public final class VideoMessageCallback implements ProgressListener2<FbIMMessage> {
    /**
     * Holds no state, so the one instance can serve every caller.
     */
    public static final VideoMessageCallback instance = new VideoMessageCallback();

    @Override
    public void onError(int i, String str) {
        // Passes this listener along with the code and message.
        ImCallbackErrorLogger.logCallbackError(this, i, str);
    }

    @Override
    public void onProgress(int i) {
        ProgressListener2.super.onProgress(i);
    }

    @Override
    public final void onSuccess(FbIMMessage obj) {
        ZJVideoMessagePresenter.sendImMessage((FbIMMessage) obj);
    }
}
