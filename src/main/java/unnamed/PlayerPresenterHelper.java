/*
 * Reports every player view as not suspended and accepts a suspended flag without storing or
 * acting on it.
 */
package unnamed;

import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;

public final class PlayerPresenterHelper {
    public static boolean isPlaybackSuspended(PlayerPresenter.PlayerView2 playerView) {
        return false;
    }

    public static void setPlaybackSuspended(PlayerPresenter.PlayerView2 playerView, boolean suspended) {
    }
}
