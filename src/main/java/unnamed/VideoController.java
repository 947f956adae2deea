package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A video's control bar as FbDefaultVideoView drives it: the views it wires (the bar itself, play
 * button, full-screen switch, progress, duration and position texts), how long the bar stays
 * shown (0 or less: the player's default), and the states it is told (playing, full screen,
 * loading, a play toggle).
 */
public interface VideoController {

    View getControllerView();

    TextView getCurrentTimeView();

    TextView getDurationView();

    ProgressBar getProgressBar();

    View getPlayView();

    View getFullScreenView();

    int getControllerMode();

    void setPlaying(boolean playing);

    void setFastForward(boolean fastForward);

    void setGoBack(boolean goBack);

    void toggleFullScreen(boolean full);
}
