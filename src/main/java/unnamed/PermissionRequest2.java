/*
 * Collects runtime permissions through chained calls, then runs one request through an
 * interceptor. with creates a request for a context, the add methods append names without
 * duplicates, and request copies the list, checks activity state and arguments, adjusts the list
 * and reports through the interceptor. When none is set, a static default interceptor that
 * forwards to PermissionCallbackDefaults is created once and shared. The special-granted result is
 * cached both statically and per instance, and the static has methods answer checks without
 * building a request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest2 {
    public static PermissionCallback3 defaultInterceptor;
    /**
     * Process-wide cache shared by all instances; once set, later checks never query
     * PermissionUtil again.
     */
    public static Boolean cachedSpecialGranted;
    @Nullable
    public Boolean cachedGranted;
    @Nullable
    public final Context context;
    @Nullable
    public PermissionCallback3 interceptor;
    @NonNull
    public final List<String> permissions = new ArrayList<>();

    public PermissionRequest2(@Nullable Context context) {
        this.context = context;
    }

    public static PermissionCallback3 getDefaultInterceptor() {
        if (defaultInterceptor == null) {
            // Each method forwards to PermissionCallbackDefaults with this interceptor as the
            // first argument.
            defaultInterceptor = new PermissionCallback3() {
                @Override
                public void requestPermissions(Activity activity, List allPermissions, List changedPermissions, boolean complete, PermissionCallback callback) {
                    PermissionCallbackDefaults.handleDeniedPermissions(this, activity, allPermissions, changedPermissions, complete, callback);
                }

                @Override
                public void goToAppSettings(Activity activity, List allPermissions, PermissionCallback callback) {
                    PermissionCallbackDefaults.goToAppSettings(this, activity, allPermissions, callback);
                }

                @Override
                public void requestPermissionsAgain(Activity activity, List allPermissions, List changedPermissions, boolean complete, PermissionCallback callback) {
                    PermissionCallbackDefaults.requestPermissionsAgain(this, activity, allPermissions, changedPermissions, complete, callback);
                }

                @Override
                public void notifyPermissionsDenied(Activity activity, List allPermissions, boolean complete, PermissionCallback callback) {
                    PermissionCallbackDefaults.notifyPermissionsDenied(this, activity, allPermissions, complete, callback);
                }
            };
        }
        return defaultInterceptor;
    }

    public PermissionRequest2 addPermissionsArray(@Nullable String... permissions) {
        return addPermissions(PermissionUtil.asList(permissions));
    }

    /**
     * A null name is ignored, as is one containsPermission already finds in the list, so adding
     * the same name twice keeps one entry.
     */
    public PermissionRequest2 addPermission(@Nullable String permission) {
        if (permission == null) {
            return this;
        }
        if (PermissionUtil.containsPermission(this.permissions, permission)) {
            return this;
        }
        this.permissions.add(permission);
        return this;
    }

    /**
     * Null or empty input leaves the list unchanged; each entry already present is skipped, which
     * also collapses duplicates inside the input.
     */
    public PermissionRequest2 addPermissions(@Nullable List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return this;
        }

        for (String permission : permissions) {
            if (PermissionUtil.containsPermission(this.permissions, permission)) {
                continue;
            }
            this.permissions.add(permission);
        }

        return this;
    }

    /**
     * Two-level cache: the first call on any instance fixes the static value from that call's
     * context, and each instance copies it on first use, so later calls ignore the context they
     * pass.
     */
    public final boolean checkSpecialGranted(@NonNull Context context) {
        if (this.cachedGranted == null) {
            if (cachedSpecialGranted == null) {
                cachedSpecialGranted = PermissionUtil.isSpecialGranted(context);
            }
            this.cachedGranted = cachedSpecialGranted;
        }
        return this.cachedGranted.booleanValue();
    }

    public void request(@Nullable PermissionCallback callback) {
        // With no context the request does nothing and the callback is never called.
        if (this.context == null) {
            return;
        }
        if (this.interceptor == null) {
            this.interceptor = getDefaultInterceptor();
        }
        Context context2 = this.context;
        PermissionCallback3 permissionInterceptor = this.interceptor;
        // A copy, so the checks below can edit it without changing the builder's own list.
        List<String> requestList = new ArrayList<>(this.permissions);
        boolean specialGranted = checkSpecialGranted(context2);

        Activity activity = ActivityUtils.getActivity(context2);
        // Either failed check ends the request without calling the callback.
        if (!PermissionChecker.checkActivityStatus(activity, specialGranted)) {
            return;
        }
        if (!PermissionChecker.checkPermissionArguments(requestList, specialGranted)) {
            return;
        }
        // These adjustments run only when the special-granted flag is set; each takes the copied
        // list, and several also read the config bundle.
        if (specialGranted) {
            ConfigBundle config = PermissionUtil.getConfig(context2);

            PermissionChecker.checkMediaLocationPermission(context2, requestList);
            PermissionChecker.checkStoragePermission(context2, requestList, config);
            PermissionChecker.checkBodySensorsPermission(requestList);
            PermissionChecker.checkBackgroundLocationPermission(requestList);
            PermissionChecker.checkLocationPermission(activity, requestList, config);
            PermissionChecker.checkPictureInPicturePermission(requestList, config);
            PermissionChecker.checkNotificationListenerPermission(requestList, config);
            PermissionChecker.checkNearbyDevicesPermission(requestList);
            PermissionChecker.checkTargetSdkVersion(context2, requestList);
            PermissionChecker.checkManifestPermissions(context2, requestList, config);
        }

        PermissionChecker.optimizeDeprecatedPermission(requestList);
        // When every permission is held and a callback is given, requestPermissionsAgain runs and
        // then notifyPermissionsDenied, both with complete set to true and the full list as the
        // changed list; with a null callback nothing is reported.
        boolean permissionsGranted = PermissionHelper.hasPermissions(context2, requestList);
        if (permissionsGranted) {
            if (callback != null) {
                permissionInterceptor.requestPermissionsAgain(activity, requestList, requestList, true, callback);
                permissionInterceptor.notifyPermissionsDenied(activity, requestList, true, callback);
            }
            return;
        }

        // Otherwise the list goes to goToAppSettings, with the callback passed on even when it is
        // null.
        permissionInterceptor.goToAppSettings(activity, requestList, callback);
    }

    public static boolean hasPermissions(@NonNull Activity activity, @NonNull List<String> permissions) {
        return PermissionHelper.shouldShowRationale(activity, permissions);
    }

    public static boolean hasPermissionsArray(@NonNull Activity activity, @NonNull String... permissions) {
        return hasPermissions(activity, PermissionUtil.asList(permissions));
    }

    public static boolean hasPermissionsInContext(@NonNull Context context, @NonNull List<String> permissions) {
        return PermissionHelper.hasPermissions(context, permissions);
    }

    public static boolean hasPermissionsInContextArray(@NonNull Context context, @NonNull String... permissions) {
        return hasPermissionsInContext(context, PermissionUtil.asList(permissions));
    }

    public static PermissionRequest2 with(@NonNull Context context) {
        return new PermissionRequest2(context);
    }
}
