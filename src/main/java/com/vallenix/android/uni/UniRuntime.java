package com.vallenix.android.uni;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.network.cookie.CookieStore;

import unnamed.MainPageLauncher;
import unnamed.UserSession;

/**
 * The main app's runtime. init installs it as AppRuntime's instance before anything reads it.
 * A page that hands itself over with onActivityChanged (login finished, subject chosen) is left
 * for the home screen, opened in a fresh task. The home is for a signed-in user, as WelcomeActivity
 * opens it: a signed-out page stays under the login page that a refused request (401) opened.
 */
public class UniRuntime extends AppRuntime {

    public static void init() {
        if (AppRuntime.instance == null) {
            AppRuntime.instance = new UniRuntime();
        }
    }

    @Override
    public boolean isLoggedIn() {
        return UserSession.getInstance().isLogin();
    }

    @Override
    public void onActivityChanged(FbActivity activity) {
        if (!isLoggedIn()) {
            return;
        }
        MainPageLauncher.launch(activity, true);
        activity.finish();
    }

    @Override
    public void onActivityResumed(FbActivity activity) {
        setCurrentActivity(activity);
    }

    /**
     * Clears the session, then tells the app through the "user.logout" action.
     */
    @Override
    public void onLogout() {
        clearSession();
        sendAction("user.logout");
    }

    @Override
    public void clearSession() {
        CookieStore.getInstance().clear();
        UserSession.getInstance().setUser(null);
    }

    @Override
    public String getRuntimeName() {
        return "uni";
    }
}
