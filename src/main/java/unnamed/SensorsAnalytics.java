package unnamed;

import android.app.Application;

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
}
