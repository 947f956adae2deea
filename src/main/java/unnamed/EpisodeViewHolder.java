package unnamed;

/**
 * A video render handed to an {@link EpisodeTransitionListener} with its views, so the listener
 * can load its episode again or pause it.
 */
public interface EpisodeViewHolder {

    void load();

    void pauseVideo();
}
