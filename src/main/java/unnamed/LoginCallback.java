package unnamed;

import com.vallenix.android.module.zhaojiao.video.mp4.ZJVideoPlayActivity;

/**
 * The zj video's IM login: once logged in, the activity joins its chat group.
 */
public final class LoginCallback implements ResultCallback8<Boolean> {
    private final ZJVideoPlayActivity activity;

    public LoginCallback(ZJVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        ImCallbackErrorLogger.logCallbackError(this, code, message);
    }

    @Override
    public void onSuccess(Boolean result) {
        ZJVideoPlayActivity.forwardSigResultTo(activity, result);
    }
}
