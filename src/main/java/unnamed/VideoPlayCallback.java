/*
 * Shared callback that logs errors with their code and message, and forwards a successful boolean
 * result to the video play activity.
 */
package unnamed;

import com.vallenix.android.module.zhaojiao.video.mp4.ZJVideoPlayActivity;

public final class VideoPlayCallback implements ResultCallback8<Boolean> {
    public static final VideoPlayCallback INSTANCE = new VideoPlayCallback();

    @Override
    public void onError(final int i, final String str) {
        ImCallbackErrorLogger.logCallbackError(this, i, str);
    }

    @Override
    public final void onSuccess(final Boolean obj) {
        ZJVideoPlayActivity.forwardSigResult((Boolean) obj);
    }
}
