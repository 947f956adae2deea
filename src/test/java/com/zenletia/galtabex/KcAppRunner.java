package com.zenletia.galtabex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.ScreenShots;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.ui.SplashActivity;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiHostProvider;

/**
 * Starts the kc app: the backend stand-in on loopback (unless -Dapp.backend is given), KcApplication,
 * then SplashActivity with the storage permission that it asks for granted, its time waited, each
 * activity it starts followed as the main runner follows its own (MainAppSupport.follow: a stack, the one
 * under a started activity paused and stopped, FLAG_ACTIVITY_CLEAR_TOP followed, a finished one's result
 * handed to the one under it, which resumes), and the shown screen's view tree printed. -Dkc.start takes
 * an activity class or an app link (galtabex://...) for MainActivity instead; -Dkc.steps runs a user's
 * steps on the shown screen (see UserSteps), printing the tree after each.
 */
@RunWith(ScreenShots.Runner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAppRunner {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Throwable {
        try {
            server = MainAppSupport.useBackend();
            System.out.println("== backend " + ApiHostProvider.backend);
            Activity shown = start(System.getProperty("kc.start", ""));
            UserSteps.print(shown);
            MainAppSupport.steps(System.getProperty("kc.steps", ""), shown);
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }

    /** Ends a job test's run: its server stopped, and the kc account, which lives on in this JVM, signed out. */
    public static void endRun(BackendServer server) {
        server.stop();
        signOut();
    }

    /** Signs the kc account out: the account singleton outlives a test, and the next one starts signed out. */
    public static void signOut() {
        AccountManager.getInstance().logout();
        AccountManager.getInstance().clearAccount();
        LiveEventBus.getLoginState().setValue(false);
    }

    /** SplashActivity, an activity class name, or an app link for MainActivity; then what they start. */
    public static Activity start(String what) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A program start begins a new task; an activity or link opens over what the program shows.
        // Activities of an earlier test's application are gone.
        MainAppSupport.stack.removeIf(controller -> what.isEmpty() || controller.get().getApplication() != app);
        MainAppSupport.started.removeIf(activity -> what.isEmpty() || activity.getApplication() != app);
        if (what.isEmpty()) {
            MainAppSupport.launch(new Intent(app, SplashActivity.class));
            // The splash as it is drawn during its two seconds.
            UserSteps.print(MainAppSupport.shown());
        } else if (what.contains(":")) {
            MainAppSupport.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(what)).setClass(app, MainActivity.class));
        } else {
            MainAppSupport.launch(new Intent(app, Class.forName(what)));
        }
        UserSteps.settle(2500);
        return MainAppSupport.follow("");
    }
}
