// Stands in for WebRTC's org.webrtc.ContextUtils (the native WebRTC library is not served here):
// holds the application context that the live engine hands to the native side.
package org.webrtc;

import android.content.Context;

public class ContextUtils {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
