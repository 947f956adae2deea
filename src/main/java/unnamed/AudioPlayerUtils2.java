/*
 * Static volume and reset helpers for a PlayerHandle; both bodies are empty, so calls change
 * nothing.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class AudioPlayerUtils2 {
    public static void setVolume(PlayerHandle p, float toLeft, float toRight) throws ExoPlaybackException { }

    public static void reset(PlayerHandle p) { }
}
