package com.vallenix.android.uni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.welcome.WelcomeActivity;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;
import com.zalbezo.app.LiveTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ApiHostProvider;
import unnamed.NetworkManager;
import unnamed.Router;
import unnamed.RsaUtils;
import unnamed.ServiceProvider;
import unnamed.UserSession;

/**
 * Drives the main app as a user would: the start (an activity, a route or a deep link), every activity
 * and service that is started in turn, the privacy dialog answered through its own buttons.
 */
public final class MainAppSupport {
    /** The activities created so far, in order. */
    public static final List<Activity> started = new ArrayList<>();

    private MainAppSupport() {
    }

    /** WelcomeActivity, an activity class name, a route path ("/..."), or a URL for EntryActivity. */
    public static Activity start(String what, String privacy) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        started.clear();
        services.clear();
        // The program's start begins a new task; a route, class or link opens over what the program shows.
        stack.removeIf(controller -> what.isEmpty() || controller.get().getApplication() != app);
        if (what.isEmpty()) {
            launch(new Intent(app, WelcomeActivity.class));
        } else if (what.startsWith("/")) {
            Router.getInstance().open(app, what);
        } else if (what.contains(":")) {
            launch(new Intent(Intent.ACTION_VIEW, Uri.parse(what)).setClass(app, EntryActivity.class));
        } else {
            launch(new Intent(app, Class.forName(what)));
        }
        return follow(privacy);
    }

    /** The started activities (of this application) that are not destroyed, the shown one last. */
    public static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The services started in this run, by class name: one of each, as the system keeps them. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int startIds;

    /**
     * Follows the app as the system would, for all three runners: runs each service that was started,
     * answers a shown privacy dialog, starts each activity that was asked for (in the order asked) over
     * the shown one, which pauses and stops, and lets a finished one hand its result to the one under
     * it, which comes back (restarts and resumes); the shown activity at the end.
     */
    public static Activity follow(String privacy) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        stack.removeIf(controller -> controller.get().getApplication() != app);
        services.values().removeIf(service -> service.get().getApplication() != app);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            startServices(app);
            answer(privacy);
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
            if (top() == null || !top().get().isFinishing()) {
                break;
            }
            // Each finished one on top goes, handing its result to the one under it if that one stays.
            for (ActivityController<? extends Activity> top = top(); top != null && top.get().isFinishing(); top = top()) {
                stack.remove(top);
                top.pause().stop();
                ActivityController<? extends Activity> under = top();
                if (under != null && !under.get().isFinishing()) {
                    under.restart();
                    try {
                        shadowOf(under.get()).receiveResult(top.get().getIntent(), shadowOf(top.get()).getResultCode(),
                                shadowOf(top.get()).getResultIntent());
                    } catch (RuntimeException notStartedForResult) {
                        // started without asking for a result
                    }
                    under.resume();
                }
                top.destroy();
            }
        }
        return shown();
    }

    /**
     * Runs each service that was started and that the manifest declares, as the system does: created on
     * its first start in this run, then given each start command.
     */
    @SuppressWarnings("unchecked")
    private static void startServices(Application app) throws Exception {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent() == null || app.getPackageManager().resolveService(next, 0) == null) {
                continue;
            }
            String name = next.getComponent().getClassName();
            System.out.println("== service " + name);
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create();
                services.put(name, service);
            }
            service.withIntent(next).startCommand(0, ++startIds);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Signs in as a user does by password: the password login page that the app opens for it
     * (/login/password; the code login page that the start shows hides its way there), the privacy box
     * ticked, the password field emptied (of a saved password's placeholder) and the phone and password
     * typed, then the login button. The shown activity after it: KcHomeActivity once the server took the
     * password (its loading dialog gone), else the login page with its refusal.
     */
    public static Activity signIn(String phone, String password) throws Exception {
        Activity shown = start("/login/password", "agree");
        shown = UserSteps.run("click:agreement_area;type:input_account=" + phone + ";type:input_password=;type:input_password="
                + password + ";click:password_login/submit_btn", shown, () -> follow("agree"));
        // As a user waits for the screen's loading dialog to go.
        for (int i = 0; i < 50 && UserSteps.shownDialog() != null; i++) {
            UserSteps.settle(100);
        }
        return shown;
    }

    /** The user's steps on the shown screen, each followed by following what it started (UserSteps). */
    public static Activity steps(String steps, Activity shown) throws Exception {
        return UserSteps.run(steps, shown, () -> follow(""));
    }

    /**
     * Ends a job test's run: its server stopped, and the app's session and cookie jar, which live on in
     * this JVM, cleared, so that later tests start signed out.
     */
    public static void endRun(BackendServer server) {
        server.stop();
        AppRuntime.getInstance().clearSession();
        UserSession.getInstance().clear();
    }

    /** The shown activity: the top of the stack, or the last created one when all are gone. */
    public static Activity shown() {
        return !stack.isEmpty() ? top().get() : started.isEmpty() ? null : started.get(started.size() - 1);
    }

    /** The top of the stack, or null when it is empty. */
    private static ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Starts the activity over the shown one, which pauses and stops (FLAG_ACTIVITY_CLEAR_TOP: see clearTop). */
    @SuppressWarnings("unchecked")
    public static void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            // No activity of the app named (a permission request, a share to another app): the system's part.
            System.out.println("== asked of the system " + intent.getAction());
            return;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== started " + type.getName() + (intent.getData() == null ? "" : " " + intent.getData()));
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(type, intent)) {
            return;
        }
        ActivityController<? extends Activity> under = top();
        if (under != null) {
            under.pause();
        }
        ActivityController<? extends Activity> created = Robolectric.buildActivity(type, intent).setup();
        stack.add(created);
        started.add(created.get());
        if (under != null) {
            under.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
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

    private static void answer(String privacy) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || privacy.isEmpty()) {
            return;
        }
        View button = LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(),
                privacy.equals("agree") ? "btn_privacy_positive" : "btn_privacy_negative");
        if (button != null) {
            System.out.println("== privacy dialog: " + privacy);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The shown activity and its view tree, one line a view. */
    public static String describe(Activity activity) {
        if (activity == null) {
            return UserSteps.describe(null);
        }
        return "== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : " (resumed)") + "\n"
                + LiveTestSupport.tree(activity.getWindow().getDecorView());
    }

    /**
     * Starts the backend stand-in for a run and points the app at it: on a free loopback port set as
     * app.backend before the app's first host is built (or on the port the app already took in this
     * JVM), with the main app's RSA key pointed at the stand-in's. Null, with only the key pointed,
     * when app.backend was given: a server of the user's answers there.
     */
    public static BackendServer useBackend() throws Exception {
        RsaUtils.publicKey = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(java.util.Base64.getDecoder().decode(Seed.RSA_PUBLIC)));
        if (System.getProperty("app.backend") != null && System.getProperty("app.backend.local") == null) {
            return null;
        }
        FreeBackendPort.choose();
        restoreServer();
        return new BackendServer().start(URI.create(ApiHostProvider.backend).getPort());
    }

    /** The app's server for a test: every request is answered 200 with the JSON that answer gives for its URL. */
    public static void serve(Function<HttpUrl, String> answer) {
        serveRequests(request -> answer.apply(request.url()));
    }

    /** As serve, with the whole request (method, body) handed to the answer. */
    public static void serveRequests(Function<Request, String> answer) {
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.apply(chain.request())))
                .build()).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    /** Puts the app's own network back after serve. */
    public static void restoreServer() {
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    /**
     * The shown screen's tree once it holds text (and each of more: texts that other requests bring), or
     * after five seconds of idling the main looper.
     */
    public static String waitForText(Activity shown, String text, String... more) throws InterruptedException {
        String tree = "";
        for (int i = 0; i < 50 && !containsAll(tree, text, more); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = describe(shown);
        }
        return tree;
    }

    private static boolean containsAll(String tree, String text, String... more) {
        if (!tree.contains(text)) {
            return false;
        }
        for (String each : more) {
            if (!tree.contains(each)) {
                return false;
            }
        }
        return true;
    }
}
