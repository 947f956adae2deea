package unnamed;

import android.app.Activity;

/**
 * The debug entry's account actions on the mine tab, run after the session has been signed out.
 */
public final class DebugAccountHelper {

    private DebugAccountHelper() {
    }

    /** Forgets the stored sign-in as well, then opens the login page. */
    public static void clear(Activity activity) {
        UserSession.getInstance().clear();
        logout(activity);
    }

    /** Opens the login page in place of the current one. */
    public static void logout(Activity activity) {
        Router.getInstance().openUri(activity, "/login/router?fromWelcomePage=false&touristable=false");
        activity.finish();
    }
}
