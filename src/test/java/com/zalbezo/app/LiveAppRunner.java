package com.zalbezo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.ScreenShots;
import com.vallenix.android.uni.UserSteps;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.app.ui.HPActivity;
import com.zalbezo.app.ui.LiveActivity;
import com.zalbezo.app.ui.MainActivity;
import com.zalbezo.app.ui.RankActivity;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the live app: LiveApp as its Application, signed in with -Dlive.token (the server's demo
 * session by default), MainActivity launched and resumed, its view tree printed. -Dlive.screen
 * (Main, HP, Rank or Live) opens another screen as the app does; -Dlive.click=idName presses a
 * view of the shown screen and prints the tree again; -Dlive.steps runs a user's steps on the shown
 * screen (see UserSteps), printing the tree after each. -Dlive.server points at a running server;
 * without it one is started on loopback for the run.
 */
@RunWith(ScreenShots.Runner.class)
@Config(application = LiveApp.class, sdk = 35)
public class LiveAppRunner {
    private LiveServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("live.screen", "Main");
        String click = System.getProperty("live.click", "");
        // Frames come as the looper's clock reaches them: else each frame an animation asks for moves the
        // clock on, and a question's countdown runs through its answer time at once.
        ShadowChoreographer.setPaused(true);
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(System.getProperty("live.token", LiveServer.DEMO_TOKEN));
        try {
            if (screen.equalsIgnoreCase("Live")) {
                // The operator starts a live; MainActivity finds it and enters the room itself.
                LiveTestSupport.post("/admin/live/start", null, "{}");
            }
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The steps follow the app from this stack (MainAppSupport.follow), as the other runners do.
            MainAppSupport.stack.clear();
            MainAppSupport.stack.add(main);
            MainAppSupport.started.clear();
            MainAppSupport.started.add(main.get());
            LiveTestSupport.idleFor(1500);
            Activity shown = main.get();
            if (!screen.equalsIgnoreCase("Main")) {
                Intent intent = shadowOf(main.get()).getNextStartedActivity();
                Class<? extends Activity> type = screen.equalsIgnoreCase("HP") ? HPActivity.class
                        : screen.equalsIgnoreCase("Rank") ? RankActivity.class : LiveActivity.class;
                if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
                    intent = new Intent(main.get(), type);
                }
                MainAppSupport.launch(intent);
                shown = MainAppSupport.shown();
                LiveTestSupport.idleFor(1500);
            }
            print(shown);
            if (!click.isEmpty()) {
                View view = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), click);
                if (view == null) {
                    System.out.println("no view with id " + click);
                } else {
                    System.out.println("== click #" + click);
                    view.performClick();
                    LiveTestSupport.idleFor(1500);
                    Intent next = shadowOf(shown).getNextStartedActivity();
                    if (next != null) {
                        System.out.println("== started " + next.getComponent().getClassName());
                    }
                    print(shown);
                }
            }
            MainAppSupport.steps(System.getProperty("live.steps", ""), shown);
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
        System.out.print(LiveTestSupport.tree(activity.getWindow().getDecorView()));
        ScreenShots.take(activity, UserSteps.shownDialog());
    }
}
