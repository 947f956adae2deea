package com.zenletia.galtabex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.ui.SplashActivity;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHostProvider;

/**
 * Starts the kc app: the backend stand-in on loopback (unless -Dapp.backend is given), KcApplication,
 * then SplashActivity with the storage permission that it asks for granted, its time waited, each
 * activity it starts followed (in the order asked for; the one under it paused and stopped; an intent
 * with FLAG_ACTIVITY_CLEAR_TOP finishing the ones over its target; a finished one's result handed to the
 * one under it, which resumes), and the shown screen's view tree printed. -Dkc.start takes an activity
 * class or an app link (galtabex://...) for MainActivity instead; -Dkc.steps runs a user's steps on the
 * shown screen (see UserSteps), printing the tree after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAppRunner {
    /** The started activities that are not destroyed, the shown one last. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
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
            System.out.print(UserSteps.describe(shown));
            UserSteps.run(System.getProperty("kc.steps", ""), shown, KcAppRunner::follow);
        } catch (Throwable t) {
            System.out.println("== exception");
            t.printStackTrace(System.out);
            throw t;
        }
    }

    /** Ends a job test's run: its server stopped, and the kc account, which lives on in this JVM, signed out. */
    public static void endRun(BackendServer server) {
        server.stop();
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
        stack.removeIf(controller -> what.isEmpty() || controller.get().getApplication() != app);
        MainAppSupport.started.removeIf(activity -> what.isEmpty() || activity.getApplication() != app);
        if (what.isEmpty()) {
            launch(new Intent(app, SplashActivity.class));
        } else if (what.contains(":")) {
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse(what)).setClass(app, MainActivity.class));
        } else {
            launch(new Intent(app, Class.forName(what)));
        }
        UserSteps.settle(2500);
        return follow();
    }

    /**
     * Starts each activity that was asked for over the shown one (which pauses and stops), and lets a
     * finished one hand its result to the one under it, which comes back (restarts and resumes), as the
     * system does; the shown activity at the end.
     */
    public static Activity follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric hands out the started intents newest first: they start in the order asked for.
            List<Intent> asked = new ArrayList<>();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                asked.add(0, next);
            }
            for (Intent next : asked) {
                launch(next);
            }
            if (!asked.isEmpty()) {
                continue;
            }
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top == null || !top.get().isFinishing()) {
                break;
            }
            stack.remove(top);
            top.pause().stop();
            while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
            }
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
                try {
                    shadowOf(under.get()).receiveResult(top.get().getIntent(), shadowOf(top.get()).getResultCode(),
                            shadowOf(top.get()).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started without asking for a result
                }
                under.restart().resume();
            }
            top.destroy();
        }
        return shown();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with one of that type in the stack: the ones over it finish; with
     * FLAG_ACTIVITY_SINGLE_TOP it takes the intent (onNewIntent) and comes back, else it finishes too and
     * a new one starts. True when it took the intent.
     */
    private static boolean clearTop(Class<? extends Activity> type, Intent intent) {
        int at = stack.size() - 1;
        while (at >= 0 && (stack.get(at).get().getClass() != type || stack.get(at).get().isFinishing())) {
            at--;
        }
        if (at < 0) {
            return false;
        }
        boolean shown = at == stack.size() - 1;
        while (stack.size() > at + 1) {
            ActivityController<? extends Activity> over = stack.remove(stack.size() - 1);
            over.get().finish();
            over.pause().stop().destroy();
        }
        ActivityController<? extends Activity> target = stack.get(at);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            stack.remove(at);
            target.get().finish();
            target.pause().stop().destroy();
            return false;
        }
        if (shown) {
            target.pause().newIntent(intent).resume();
        } else {
            target.restart().newIntent(intent).resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The shown activity: the top of the stack, or the last one when all are gone. */
    public static Activity shown() {
        return stack.isEmpty() ? MainAppSupport.shown() : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private static void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== started " + type.getName() + (intent.getData() == null ? "" : " " + intent.getData()));
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(type, intent)) {
            return;
        }
        ActivityController<? extends Activity> under = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (under != null) {
            under.pause();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
        stack.add(started);
        MainAppSupport.started.add(started.get());
        if (under != null) {
            under.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
