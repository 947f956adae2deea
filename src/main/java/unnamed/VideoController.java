package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The control bar a video view drives (videoplayer's FbDefaultVideoView): the views it wires up
 * and the states it reports back. FbVideoPlayerView's landscape and portrait bars implement it.
 */
public interface VideoController {
    /** The bar itself, shown and hidden on touch. */
    View getControllerView();

    TextView getCurrentTimeView();

    TextView getDurationView();

    ProgressBar getProgressBar();

    View getPlayView();

    View getFullScreenView();

    /** How long the bar stays up after a touch, in ms; 0 or less means the view's default. */
    int getControllerMode();

    void setPlaying(boolean playing);

    /** Told the play state from before a tap on the play view. */
    void setFastForward(boolean fastForward);

    /** Told when the player starts or stops loading. */
    void setGoBack(boolean goBack);

    /** Told the new state after a tap on the full screen view. */
    void toggleFullScreen(boolean full);
}
