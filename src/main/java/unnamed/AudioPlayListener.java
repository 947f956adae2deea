package unnamed;

/**
 * Plays the audio at a URL for a list item; the listener hears the player's start and pause.
 */
public interface AudioPlayListener {

    void onEvent(String url, PlayerEventListener listener);
}
