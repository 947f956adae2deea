package unnamed;

import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;

public final class PlayerPresenterHelper {
    /**
     * Always reports not suspended, and the setter below keeps nothing.
     */
    public static boolean isPlaybackSuspended(PlayerPresenter.PlayerView playerView) {
        return false;
    }

    public static void setPlaybackSuspended(PlayerPresenter.PlayerView playerView, boolean suspended) {
    }
}
