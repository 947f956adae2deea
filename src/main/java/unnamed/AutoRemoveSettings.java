package unnamed;

/**
 * Whether wrong questions leave the mistake book by themselves once answered right: the user's
 * setting from the server (deleteRule 0), kept so the answer screens can read it. Off until the
 * setting has been read.
 */
public class AutoRemoveSettings {

    private static final AutoRemoveSettings INSTANCE = new AutoRemoveSettings();
    private static final String KEY = "error.auto.remove";

    public static AutoRemoveSettings getInstance() {
        return INSTANCE;
    }

    public void setAutoRemove(boolean autoRemove) {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY), autoRemove);
    }

    public boolean isAutoRemoveEnabled() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY), false);
    }
}
