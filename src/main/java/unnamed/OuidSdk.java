package unnamed;

import android.content.Context;

/**
 * Static entry point. init must run before any other call, or that call throws.
 */
public class OuidSdk {

    /**
     * Requires {@link #init(Context)} to have been called.
     *
     * @return the OUID
     * @throws RuntimeException if the SDK has not been initialized
     */
    public static String getOuid(Context context) {
        if (!OuidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return ((OuidManager.Holder) null)
                .instance
                .getValue(context.getApplicationContext(), "OUID");
    }

    /**
     * @throws RuntimeException if the SDK has not been initialized
     */
    public static boolean isTrackingLimited() {
        if (!OuidState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return OuidState.trackingLimited;
    }

    /**
     * The tracking limit is read once here and cached. Later changes are only seen if init runs
     * again.
     */
    public static void init(Context context) {
        OuidState.trackingLimited = ((OuidManager.Holder) null)
                .instance
                .isTrackingLimited(context.getApplicationContext());
        // Set last, so if the lookup above throws, the SDK stays uninitialized.
        OuidState.initialized = true;
    }
}
