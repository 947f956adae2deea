package unnamed;

/**
 * The playback speeds FbVideoPlayerView's speed button steps through, normal speed first.
 */
public final class PlaybackSpeeds {
    public static final float[] SPEEDS = {1.0f, 1.2f, 1.5f, 2.0f};

    private PlaybackSpeeds() {
    }
}
