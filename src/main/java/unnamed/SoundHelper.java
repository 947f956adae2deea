package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short sound from the app's raw resources once (the live question's right/wrong sound).
 */
public final class SoundHelper {

    private SoundHelper() {
    }

    public static void play(Context context, int rawResId) {
        // create returns null when the resource cannot be played.
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
