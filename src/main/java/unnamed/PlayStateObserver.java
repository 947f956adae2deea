package unnamed;

/**
 * A listening page told when the audio of the page at position starts (state 1) or ends (state 2).
 */
public interface PlayStateObserver {

    void onPlayStateChanged(int state, int position);
}
