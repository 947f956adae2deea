/*
 * Declares the steps of a runtime permission flow: the first request, a repeated request, sending
 * the user to app settings, and reporting denial. Each method gets the Activity, the relevant
 * permission lists, a flag, and an optional PermissionCallback.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PermissionCallback3 {
    /**
     * The callback is nullable in every method, so implementations must check it before reporting
     * back.
     */
    void requestPermissions(
            @NonNull Activity activity,
            @NonNull List<String> allPermissions,
            @NonNull List<String> deniedPermissions,
            boolean isFirst,
            @Nullable PermissionCallback callback);

    void goToAppSettings(
            @NonNull Activity activity,
            @NonNull List<String> deniedPermissions,
            @Nullable PermissionCallback callback);

    void requestPermissionsAgain(
            @NonNull Activity activity,
            @NonNull List<String> allPermissions,
            @NonNull List<String> deniedPermissions,
            boolean shouldShowRequestAgain,
            @Nullable PermissionCallback callback);

    void notifyPermissionsDenied(
            @NonNull Activity activity,
            @NonNull List<String> deniedPermissions,
            boolean goToSettings,
            @Nullable PermissionCallback callback);

}
