/*
 * Exposes static methods, each forwarding its arguments unchanged to one method of the shared
 * H5Navigator.navigator and returning that method's result where it has one.
 */
package unnamed;

import android.content.Context;

public final class TrackingFacade {
    static {
        // Reading the field makes H5Navigator initialize together with this class.
        H5Navigator.Companion companion = H5Navigator.navigator;
    }

    @StaticBridge
    public static boolean isFeatureEnabled(boolean flag, long id) {
        return H5Navigator.navigator.getSeatPopupState(flag, id);
    }

    @StaticBridge
    public static void trackEnter(@NonNullArg Context context, long id) {
        H5Navigator.navigator.openUserFeedback(context, id);
    }

    @StaticBridge
    public static void trackExit(@NonNullArg Context context, long id) {
        H5Navigator.navigator.openUserLeave(context, id);
    }

    @StaticBridge
    public static void trackClick(@NonNullArg Context context, long id) {
        H5Navigator.navigator.openOfflineSeatMap(context, id);
    }

    /**
     * Takes the same flag and id pair as isFeatureEnabled, plus the value handed to
     * setSeatPopupState.
     */
    @StaticBridge
    public static void trackState(boolean flag, long id, boolean state) {
        H5Navigator.navigator.setSeatPopupState(flag, id, state);
    }
}
