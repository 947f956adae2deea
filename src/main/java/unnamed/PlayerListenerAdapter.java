package unnamed;

@Deprecated
public abstract class PlayerListenerAdapter implements PlayerEventListener {
    @Override
    public void onTracksChanged(androidx.media3.common.w tracks) {
        PlayerEventDispatch.onTracksChanged(this, tracks);
    }

    @Override
    public void onReady() {
        PlayerEventDispatch.onReady(this);
    }

    @Override
    public void onBuffering() {
        PlayerEventDispatch.onBuffering(this);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        PlayerEventDispatch.onVideoSizeChanged(this, width, height);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerEventDispatch.onLoadingChanged(this, isLoading);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerEventDispatch.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onComplete() {
        PlayerEventDispatch.onComplete(this);
    }

    @Override
    public void onError(Throwable throwable) {
        PlayerEventDispatch.onError(this, throwable);
    }

    @Override
    public void onPause() {
        PlayerEventDispatch.onPause(this);
    }

    @Override
    public void onStart() {
        PlayerEventDispatch.onStart(this);
    }
}
