package unnamed;

/**
 * A video render handed to an {@link EpisodeTransitionListener} with its views, so the listener
 * can reload its episode or pause it.
 */
public interface EpisodeViewHolder {

    void reload();

    void pauseVideo();
}
