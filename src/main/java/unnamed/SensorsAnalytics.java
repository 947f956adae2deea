package unnamed;

import android.app.Application;

import androidx.core.util.Consumer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The app's analytics session: server url, app name and logging set by init at start; data is
 * collected only once start runs after consent. Login state, user id and channel follow the
 * account broadcasts.
 */
public class SensorsAnalytics {

    public static Application application;
    public static String serverUrl;
    public static String appName;
    public static boolean logEnabled;
    public static volatile boolean collecting;
    public static volatile boolean loggedIn;
    public static volatile int userId;
    public static volatile String channel;
    public static volatile String lastPage;
    public static volatile String lastClick;
    public static volatile String lastExpose;

    public static void init(Application app, String url, String name, boolean enableLog, boolean privacyAgreed) {
        application = app;
        serverUrl = url;
        appName = name;
        logEnabled = enableLog;
        collecting = privacyAgreed;
    }

    public static void start() {
        collecting = true;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static void setUserId(int id) {
        userId = id;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    /**
     * Events go to the Sensors SDK only while collecting; trackRaw sends the properties as
     * given, as track does.
     */
    public static void track(String event, JSONObject properties) {
        if (collecting) {
            SensorsDataAPI.sharedInstance().track(event, properties);
        }
    }

    public static void trackRaw(String event, JSONObject properties) {
        track(event, properties);
    }

    /**
     * The latest page, clicked button and exposed item, as AnalyticsEventBuilder records them.
     */
    public static void recordPage(String page) {
        lastPage = page;
    }

    public static void recordClick(String button) {
        lastClick = button;
    }

    public static void recordExpose(String event) {
        lastExpose = event;
    }

    /**
     * Hands the Sensors SDK instance to the caller's set-up, e.g. ignoreViewType.
     */
    public static void configure(Consumer<SensorsDataAPI> config) {
        config.accept(SensorsDataAPI.sharedInstance());
    }
}
