package unnamed;

import android.view.View;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * The player view's speaker side, driven by the mic presenters (MicBasePresenter, EngineCallback):
 * which speaker fills the big video, the current-speaker strip, the background video and the
 * frames of the speaker shown. BasePlayerView implements it.
 */
public interface RoomListener {

    /** Shows a speaker chosen by the teacher (mock-teacher rooms). */
    void onSpeakerChanged(Speaker speaker);

    /** Shows a mic speaker in the big video; canSwitch shows the PPT/video switch. */
    void onMicSpeakerChanged(Speaker speaker, boolean canSwitch);

    void clearSpeaker();

    /** The current-speaker strip: status is the room's mic mode. */
    void updateCurrentSpeaker(int status, boolean supportVideo, Speaker newSpeaker);

    void playBackgroundVideo(String url);

    void onVideoFrame(int userId, YUVData.Frame frame);

    /** The id of the speaker shown, 0 when none. */
    int getCurrentSpeakerId();

    /** The mic countdown; a view without one ignores it. */
    default void updateMicCountdown(RoomInfo roomInfo) {
    }

    /** The room's mic state changed; a view without mic buttons ignores it. */
    default void onRoomInfoChanged(RoomInfo roomInfo) {
    }

    /** Anchors of the shopping-cart bubbles; a view without them has none. */
    default View getCameraView() {
        return null;
    }

    default SVGAImageView getCircleAnimView() {
        return null;
    }

    default View getMicButton() {
        return null;
    }

    default View getCartView() {
        return null;
    }

    default SVGAImageView getCartAnimView() {
        return null;
    }

    default String getCartAnimFile() {
        return null;
    }

    default SVGAImageView getCartCircleAnimView() {
        return null;
    }
}
