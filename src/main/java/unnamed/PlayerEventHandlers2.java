/*
 * Static entry points that receive a player callback along with a changed teacher or an integer
 * player state.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;

public final class PlayerEventHandlers2 {

    public static void onTeacherChanged(PlayerPresenter.PlayerCallback callback, Teacher teacher) {
    }

    public static void onPlayerStateChanged(PlayerPresenter.PlayerCallback callback, int state) {
    }
}
