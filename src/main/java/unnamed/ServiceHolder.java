/*
 * Holds the process-wide service from ProviderFactory2 and sets its listener. Any exception in
 * init is swallowed, and isReady reports whether a non-null service was stored.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder implements ServiceCallback {
    public static ListenerHost service;

    public static synchronized boolean isReady() {
        return service != null;
    }

    public static void init(Context context, ServiceCallback listener) {
        try {
            service = ProviderFactory2.getInstance(context);
            if (service == null)
                return;
            service.setListener(listener);
        } catch (Exception e) {
            return;
        }
    }

}
