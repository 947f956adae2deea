package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;

import org.slf4j.Marker;

/**
 * Settings of one-tap phone login: the key that the login router hands to the phone-number auth
 * SDK, and the marker of its log lines.
 */
public class QuickLoginConfig {

    public static final Marker logMarker = ExternalMarker.create("quickLogin");

    public static QuickLoginConfig instance;

    public String authSdkInfo = "";

    public static QuickLoginConfig getInstance() {
        if (instance == null) {
            synchronized (QuickLoginConfig.class) {
                if (instance == null) {
                    instance = new QuickLoginConfig();
                }
            }
        }
        return instance;
    }

    public String getAuthSdkInfo() {
        return authSdkInfo;
    }
}
