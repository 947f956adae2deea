package com.zenletia.galtabex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.zenletia.galtabex.common.ui.SplashActivity;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiHostProvider;

/**
 * Starts the kc app: the backend stand-in on loopback (unless -Dapp.backend is given), KcApplication,
 * then SplashActivity with the storage permission that it asks for granted, its time waited, each
 * activity it starts followed, and the shown screen's view tree printed. -Dkc.start takes an activity
 * class or an app link (galtabex://...) for MainActivity instead; -Dkc.steps runs a user's steps on the
 * shown screen (see UserSteps), printing the tree after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAppRunner {
    private BackendServer server;

    @BeforeClass
    public static void chooseBackend() throws Exception {
        MainAppSupport.chooseBackend();
    }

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
            System.out.print(UserSteps.describe(shown));
            UserSteps.run(System.getProperty("kc.steps", ""), shown, () -> MainAppSupport.follow(""));
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }

    /** SplashActivity, an activity class name, or an app link for MainActivity; then what they start. */
    public static Activity start(String what) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainAppSupport.started.clear();
        if (what.isEmpty()) {
            MainAppSupport.launch(new Intent(app, SplashActivity.class));
        } else if (what.contains(":")) {
            MainAppSupport.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(what)).setClass(app, MainActivity.class));
        } else {
            MainAppSupport.launch(new Intent(app, Class.forName(what)));
        }
        UserSteps.settle(2500);
        return MainAppSupport.follow("");
    }
}
