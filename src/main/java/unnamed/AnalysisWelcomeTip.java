/*
 * Keeps a one-time flag in the module_mkds preferences that records whether the analysis welcome
 * tip has been shown.
 */
package unnamed;

public class AnalysisWelcomeTip {

    private static final String KEY = "tip.jam.analysis.welcome";

    public static final SpUtils prefs = SpUtils.getInstanceByName("module_mkds");

    public static boolean isWelcomeShown() {
        return prefs.getBooleanOrDefault(KEY, false);
    }

    public static void markWelcomeShown() {
        prefs.putBooleanCommit(KEY, true, true);
    }
}
