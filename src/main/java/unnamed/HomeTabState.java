package unnamed;

/**
 * The state of the home's daily task tab: 1 while it is the shown tab, 0 otherwise.
 */
public class HomeTabState {

    private static final HomeTabState INSTANCE = new HomeTabState();

    private int state;

    public static HomeTabState getInstance() {
        return INSTANCE;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
