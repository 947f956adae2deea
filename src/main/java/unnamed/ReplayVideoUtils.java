/*
 * Switches the replay engine's video traffic saving mode on or off, and marks the room's teacher
 * speaker and each speaking user as video-filtered to match.
 */
package unnamed;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.ReplayEngine;

public class ReplayVideoUtils {
    public static void applyVideoFiltering(final ReplayEngine engine, final boolean on) {
        engine.enterVideoTrafficSavingMode(on);
        RoomInfo info = engine.getRoomInfo();
        // The teacher may be null, in which case only the speaker list is updated.
        if (info.getTeacherSpeaker() != null) {
            info.getTeacherSpeaker().setVideoFiltered(on);
        }
        if (!CollectionUtils2.isEmpty(info.getSpeakingUserList())) {
            for (Speaker speaker : info.getSpeakingUserList()) {
                speaker.setVideoFiltered(on);
            }
        }
    }
}
