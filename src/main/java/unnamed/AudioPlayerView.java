package unnamed;

/**
 * An audio bar that a shared player drives (CetNewAudioView): the player reads which URL it plays
 * and from where, and tells it the position and whether it plays.
 */
public interface AudioPlayerView {

    String getAudioUrl();

    /** The saved position, in milliseconds. */
    long getProgress();

    /** The position reached, in milliseconds. */
    void setProgress(long progress);

    void updatePlayIcon(boolean isPlaying);
}
