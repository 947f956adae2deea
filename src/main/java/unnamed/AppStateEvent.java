package unnamed;

/**
 * Posted on the RxBus by AppStateObserver when the app moves to the foreground or the background;
 * the state is one of AppStateHolder's FOREGROUND (0) and BACKGROUND (1).
 */
public class AppStateEvent {
    public final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
