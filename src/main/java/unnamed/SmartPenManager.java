package unnamed;

/**
 * The smart pen's input session for an exercise page: paused while the page is in the background
 * and resumed when it returns. A plain stand-in for the pen device side; it only keeps the state.
 */
public class SmartPenManager {

    private static final SmartPenManager INSTANCE = new SmartPenManager();

    private volatile boolean paused;

    public static SmartPenManager getInstance() {
        return INSTANCE;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
