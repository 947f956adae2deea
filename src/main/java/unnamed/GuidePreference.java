package unnamed;

/**
 * Remembers whether the user chose "do not remind" on the mini-jam guide dialog.
 */
public final class GuidePreference {

    private static final GuidePreference INSTANCE = new GuidePreference();

    public static GuidePreference getInstance() {
        return INSTANCE;
    }

    public boolean isGuideDisabled() {
        return SpCache.get("essay.mini.jam", "guide.disabled", false);
    }

    public void disableGuide() {
        SpCache.put("essay.mini.jam", "guide.disabled", true);
    }
}
