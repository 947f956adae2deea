/*
 * Deprecated base for player listeners. Each of its ten overrides calls the PlayerEventListener
 * default method for the same event with the same arguments, so the default behaviour stays in
 * place. A subclass overrides only the events it handles and can still reach the default through
 * super.
 */
package unnamed;

@Deprecated
public abstract class PlayerListenerAdapter implements PlayerEventListener {
    @Override
    public void onTracksChanged(androidx.media3.common.Tracks tracks) {
        PlayerEventListener.super.onTracksChanged(tracks);
    }

    @Override
    public void onReady() {
        PlayerEventListener.super.onReady();
    }

    @Override
    public void onBuffering() {
        PlayerEventListener.super.onBuffering();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        PlayerEventListener.super.onVideoSizeChanged(width, height);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerEventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerEventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onComplete() {
        PlayerEventListener.super.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        PlayerEventListener.super.onError(throwable);
    }

    @Override
    public void onPause() {
        PlayerEventListener.super.onPause();
    }

    @Override
    public void onStart() {
        PlayerEventListener.super.onStart();
    }
}
