/*
 * Contract for a player view: its play view, data source, playing state and progress.
 */
package unnamed;

import android.view.View;

public interface VideoPlayerController {
    View getPlayView();
    void setDataSource(String dataSource);
    void setPlaying(boolean playing);
    void setProgress(float progress);
}
