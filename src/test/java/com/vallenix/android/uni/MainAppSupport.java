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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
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
        startedBy.clear();
        services.clear();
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

    /** Each started activity with the intent that started it and the activity shown then, until it finishes. */
    private static final Map<Activity, Object[]> startedBy = new LinkedHashMap<>();

    /** The services started in this run, by class name: one of each, as the system keeps them. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static int startIds;

    /**
     * Starts each activity that was asked for, answering a shown privacy dialog, until none is left; an
     * activity that finished hands its result back to the one it was started from, as Android does for a
     * start for result. A service the manifest declares that was started gets each start command.
     */
    public static Activity follow(String privacy) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            startServices(app);
            answer(privacy);
            returnResults();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Activity from = shown();
            launch(next);
            if (from != null) {
                startedBy.put(started.get(started.size() - 1), new Object[] {from, next});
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

    private static void returnResults() {
        for (Iterator<Map.Entry<Activity, Object[]>> it = startedBy.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Activity, Object[]> entry = it.next();
            if (!entry.getKey().isFinishing()) {
                continue;
            }
            it.remove();
            Activity from = (Activity) entry.getValue()[0];
            try {
                shadowOf(from).receiveResult((Intent) entry.getValue()[1], shadowOf(entry.getKey()).getResultCode(),
                        shadowOf(entry.getKey()).getResultIntent());
            } catch (NullPointerException notForResult) {
                // started with no request code: nothing to hand back
            }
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

    /** The last created activity that is not finishing, else the last one. */
    public static Activity shown() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) {
                return started.get(i);
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public static void launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== started " + type.getName() + (intent.getData() == null ? "" : " " + intent.getData()));
        started.add(Robolectric.buildActivity(type, intent).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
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
