package unnamed;

import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.cet.exercise.listen.data.SentencesData;

/**
 * An audio bar that owns its player: it is given an audio path and a listener for the player's
 * events, starts from a position (ms), seeks, and releases its player. Speeds cycle through
 * SPEEDS.
 */
public interface AudioController {

    float[] SPEEDS = SentencesData.SPEEDS;

    void setData(String audioUrl, int position, PlayerEventListener listener);

    void startPlay(int position);

    boolean isPlaying();

    void releasePlayer();

    void seekTo(int position);

    /** Lyric lines for the audio; a bar that shows none ignores them. */
    default void setLrc(LrcAccessory lrcAccessory) {
    }
}
