package unnamed;

/**
 * The speeds FbVideoPlayerView's speed button cycles through, normal speed first; shown with one
 * decimal ("1.5x").
 */
public final class PlaybackSpeeds {

    public static final float[] SPEEDS = {1.0f, 1.2f, 1.5f, 2.0f};

    private PlaybackSpeeds() {
    }
}
