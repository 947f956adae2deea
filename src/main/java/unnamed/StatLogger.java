/*
 * AnalyticsTracker whose event, property and login methods discard their input. Only init keeps
 * state, storing the Context that login passes on to trackEvent.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class StatLogger extends AnalyticsTracker {
    public Context context;

    /**
     * Synchronized on the class. Each call replaces the shared instance with a fresh logger whose
     * context stays null until init runs.
     */
    public static synchronized void resetInstance() {
        AnalyticsTracker.instance = new StatLogger();
    }

    @Override // unnamed.AnalyticsTracker
    public void init(Context context) {
        this.context = context;
    }

    @Override // unnamed.AnalyticsTracker
    public void trackEventWithProperties(Context context, String str, Map<String, String> map) {
    }

    @Override // unnamed.AnalyticsTracker
    public void login(String str) {
        // Routes a login through trackEvent with the context stored by init, so an override of
        // trackEvent receives logins as well.
        trackEvent(this.context, str);
    }

    @Override // unnamed.AnalyticsTracker
    public void setUserProperty(String str) {
    }

    @Override // unnamed.AnalyticsTracker
    public void trackEvent(Context context, String str) {
    }

    @Override // unnamed.AnalyticsTracker
    public void setSuperProperty(String str) {
    }
}
