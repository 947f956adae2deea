/*
 * Static hooks for room stage speaker events. Each takes a RoomStageListener plus event data such
 * as a mic state, a title or a YUV frame. Every body is empty, so calling any of them changes
 * nothing.
 */
package unnamed;

import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

public final class SpeakerEvents {

    public static void onStart(RoomStageListener l) {
    }

    public static void onStop(RoomStageListener l) {
    }

    public static void onMicStateChanged(RoomStageListener l, @Speaker.MicState int micState) {
    }

    public static void onMicStateUpdated(RoomStageListener l, @Speaker.MicState int micState) {
    }

    public static void onNameChanged(RoomStageListener l, String title) {
    }

    public static void onFrame(RoomStageListener l, int type, YUVData.Frame frame) {
    }
}
