package com.vallenix.android.uni;

import android.app.Activity;

import com.vallenix.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import unnamed.ApiHostProvider;

/**
 * Starts the main app: the backend stand-in on loopback (unless -Dapp.backend is given), the
 * Application that the manifest names, then WelcomeActivity resumed, each activity it starts followed,
 * and the shown screen's view tree printed. -Dmain.start takes an activity class, a route path
 * ("/login/router") or a deep link for EntryActivity instead; -Dmain.privacy=agree (the default),
 * disagree or none answers the privacy dialog; -Dmain.steps runs a user's steps on the shown screen
 * (see UserSteps), printing the tree after each; -Dmain.user=PHONE/PASSWORD signs that user in on the
 * password login page first (MainAppSupport.signIn), then opens main.start.
 */
@RunWith(ScreenShots.Runner.class)
@Config(sdk = 35)
public class MainAppRunner {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Throwable {
        String privacy = System.getProperty("main.privacy", "agree");
        String answer = privacy.equals("none") ? "" : privacy;
        try {
            server = MainAppSupport.useBackend();
            System.out.println("== backend " + ApiHostProvider.backend);
            String user = System.getProperty("main.user");
            if (user != null) {
                MainAppSupport.signIn(user.substring(0, user.indexOf('/')), user.substring(user.indexOf('/') + 1));
            }
            Activity shown = MainAppSupport.start(System.getProperty("main.start", ""), answer);
            UserSteps.print(shown);
            UserSteps.run(System.getProperty("main.steps", ""), shown, () -> MainAppSupport.follow(answer));
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }
}
