package unnamed;

/**
 * True on the first launch of an installation only: the first call records the launch.
 */
public class FirstLaunchChecker {

    public static final String SP_NAME = "app.launch";
    public static final String KEY_LAUNCHED = "launched";

    public static boolean isFirstLaunch() {
        boolean launched = SpCache.get(SP_NAME, KEY_LAUNCHED, false);
        if (!launched) {
            SpCache.put(SP_NAME, KEY_LAUNCHED, true);
        }
        return !launched;
    }
}
