package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * What a {@link PermissionCallback3} does unless it says otherwise: ask the system, then hand the
 * granted and the denied permissions to the callback.
 */
public class PermissionCallbackDefaults {

    /** The denied ones, with whether some is denied for good. */
    public static void handleDeniedPermissions(PermissionCallback3 interceptor, Activity activity, List<String> allPermissions,
                                               List<String> deniedPermissions, boolean never, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }

    /** Starts the request: the system asks, and the answer comes back to the interceptor. */
    public static void goToAppSettings(PermissionCallback3 interceptor, Activity activity, List<String> allPermissions,
                                       PermissionCallback callback) {
        PermissionRequestFragment.launch(activity, allPermissions, interceptor, callback);
    }

    /** The granted ones, with whether all were granted. */
    public static void requestPermissionsAgain(PermissionCallback3 interceptor, Activity activity, List<String> allPermissions,
                                               List<String> grantedPermissions, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onAllowed(grantedPermissions, all);
        }
    }

    /** The request is over; nothing more to do by default. */
    public static void notifyPermissionsDenied(PermissionCallback3 interceptor, Activity activity, List<String> allPermissions,
                                               boolean skipped, PermissionCallback callback) {
    }
}
