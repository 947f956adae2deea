/*
 * Validates a permission request before it is made, and rewrites its storage and media reads for
 * the running system. checkActivityStatus and checkPermissionArguments return false, or throw when
 * debug is set. Every other check returns nothing and throws IllegalArgumentException or
 * IllegalStateException on the first rule the list breaks. The manifest checks read a ConfigBundle
 * built by PermissionUtil.getConfig, and every list lookup goes through
 * PermissionUtil.containsPermission. optimizeDeprecatedPermission is the only method that changes
 * the list, so it needs a modifiable list such as PermissionUtil.asList returns.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * Checks a permission request against the platform and the manifest. Except for the first two,
 * the checks run in debuggable builds only, and a request the app cannot make throws, so the
 * mistake shows during development.
 */
public class PermissionChecker {

    public static final String READ_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String BODY_SENSORS_BACKGROUND = "android.permission.BODY_SENSORS_BACKGROUND";
    public static final String PICTURE_IN_PICTURE = "android.permission.PICTURE_IN_PICTURE";
    public static final String NEARBY_WIFI_DEVICES = "android.permission.NEARBY_WIFI_DEVICES";
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";

    /** The activity must be there and alive; with debug set a missing or dying one throws. */
    public static boolean checkActivityStatus(Activity activity, boolean debug) {
        // A null activity fails first, so the isFinishing and isDestroyed calls below never see
        // null.
        if (activity == null) {
            if (debug) {
                throw new IllegalArgumentException("The context of a permission request must be an activity");
            }
            // Without debug the caller learns of the failure only from the false result; nothing
            // is thrown.
            return false;
        }
        // Either state is enough to fail, and it fails the same way as a null activity: an
        // exception with debug, false without.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (debug) {
                throw new IllegalStateException("The activity of a permission request is finishing or destroyed");
            }
            return false;
        }
        return true;
    }

    public static boolean checkPermissionArguments(List<String> permissions, boolean debug) {
        // Null and empty lists are treated alike, so a request with nothing to ask is never made.
        if (permissions == null || permissions.isEmpty()) {
            if (debug) {
                throw new IllegalArgumentException("The requested permissions cannot be empty");
            }
            return false;
        }
        return true;
    }

    /** The media location is read from media files, so it comes with a media or storage read. */
    public static void checkMediaLocationPermission(Context context, List<String> permissions) {
        // Throws only when media location is asked for and none of the three reads is. For
        // example, [ACCESS_MEDIA_LOCATION, READ_MEDIA_AUDIO] throws, because the audio read is not
        // one of the three; adding READ_MEDIA_IMAGES makes it pass.
        if (PermissionUtil.containsPermission(permissions, Manifest.permission.ACCESS_MEDIA_LOCATION)
                && !PermissionUtil.containsPermission(permissions, READ_STORAGE)
                && !PermissionUtil.containsPermission(permissions, READ_MEDIA_IMAGES)
                && !PermissionUtil.containsPermission(permissions, READ_MEDIA_VIDEO)) {
            throw new IllegalArgumentException("ACCESS_MEDIA_LOCATION must be requested with a storage or media read permission");
        }
    }

    /** Targeting Android 10 without scoped storage needs requestLegacyExternalStorage. */
    public static void checkStoragePermission(Context context, List<String> permissions, ConfigBundle config) {
        // A list without either storage permission skips this check.
        if (!PermissionUtil.containsPermission(permissions, READ_STORAGE)
                && !PermissionUtil.containsPermission(permissions, WRITE_STORAGE)) {
            return;
        }
        // Only a target of exactly Q is checked. A null flagEntry skips the check instead of
        // throwing; getConfig leaves flagEntry unset when the package info or its application info
        // cannot be read.
        if (context.getApplicationInfo().targetSdkVersion == Build.VERSION_CODES.Q
                && config.flagEntry != null && !config.flagEntry.enabled) {
            throw new IllegalStateException("Targeting Android 10, storage access needs android:requestLegacyExternalStorage=\"true\"");
        }
    }

    public static void checkBodySensorsPermission(List<String> permissions) {
        // The background sensor permission needs the foreground one in the same list; the
        // foreground one alone passes.
        if (PermissionUtil.containsPermission(permissions, BODY_SENSORS_BACKGROUND)
                && !PermissionUtil.containsPermission(permissions, Manifest.permission.BODY_SENSORS)) {
            throw new IllegalArgumentException("BODY_SENSORS_BACKGROUND must be requested with BODY_SENSORS");
        }
    }

    /** Background location is asked for with the location permissions only. */
    public static void checkBackgroundLocationPermission(List<String> permissions) {
        if (!PermissionUtil.containsPermission(permissions, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        // Every other entry must be one of the three location permissions. For example,
        // [ACCESS_BACKGROUND_LOCATION, ACCESS_FINE_LOCATION, CAMERA] throws on CAMERA.
        for (String permission : permissions) {
            if (!permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && !permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                    && !permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                throw new IllegalArgumentException("ACCESS_BACKGROUND_LOCATION cannot be requested with " + permission);
            }
        }
    }

    /**
     * Targeting Android 12, fine location comes with coarse location, and a Bluetooth scan or a
     * nearby Wi-Fi search made without location must be declared neverForLocation.
     */
    public static void checkLocationPermission(Activity activity, List<String> permissions, ConfigBundle config) {
        // Below a target of S, neither rule applies.
        if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S) {
            return;
        }
        if (PermissionUtil.containsPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION)
                && !PermissionUtil.containsPermission(permissions, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new IllegalArgumentException("ACCESS_FINE_LOCATION must be requested with ACCESS_COARSE_LOCATION");
        }
        // When fine location is requested, the neverForLocation check on scans is skipped.
        if (PermissionUtil.containsPermission(permissions, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        // Throws for a manifest entry only when it names BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES,
        // that permission is in the request, and the entry's isFlagSet reports false.
        for (ConfigBundle.Entry entry : config.items) {
            if ((BLUETOOTH_SCAN.equals(entry.text) || NEARBY_WIFI_DEVICES.equals(entry.text))
                    && PermissionUtil.containsPermission(permissions, entry.text) && !entry.isFlagSet()) {
                throw new IllegalArgumentException(entry.text + " without location must be declared with usesPermissionFlags=\"neverForLocation\"");
            }
        }
    }

    public static void checkPictureInPicturePermission(List<String> permissions, ConfigBundle config) {
        if (!PermissionUtil.containsPermission(permissions, PICTURE_IN_PICTURE)) {
            return;
        }
        // Any one activity with picture in picture enabled is enough to pass. If config.flags
        // holds no activities, the method reaches the throw.
        for (ConfigBundle.TextFlag activity : config.flags) {
            if (activity.enabled) {
                return;
            }
        }
        throw new IllegalArgumentException("Picture in picture needs an activity with android:supportsPictureInPicture=\"true\"");
    }

    public static void checkNotificationListenerPermission(List<String> permissions, ConfigBundle config) {
        if (!PermissionUtil.containsPermission(permissions, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return;
        }
        // Passes when any declared service's permission equals the listener permission. The
        // service name held in key is not compared.
        for (ConfigBundle.KeyValue service : config.pairs) {
            if (Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(service.value)) {
                return;
            }
        }
        throw new IllegalArgumentException("The notification listener permission needs a service guarded by BIND_NOTIFICATION_LISTENER_SERVICE");
    }

    /** The old Bluetooth permissions are granted at install and are never asked for. */
    public static void checkNearbyDevicesPermission(List<String> permissions) {
        // Only the two legacy Bluetooth names throw; every other permission passes this check.
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.BLUETOOTH) || permission.equals(Manifest.permission.BLUETOOTH_ADMIN)) {
                throw new IllegalArgumentException(permission + " is not a runtime permission; request BLUETOOTH_SCAN or BLUETOOTH_CONNECT");
            }
        }
    }

    /** A permission newer than the app's target SDK is never granted. */
    public static void checkTargetSdkVersion(Context context, List<String> permissions) {
        // The app's target SDK is compared with sinceLevel for each permission. For example, a
        // target of 30 with POST_NOTIFICATIONS gives 30 < 33, so it throws. A permission
        // sinceLevel does not list maps to 0 and always passes.
        int target = context.getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            int level = sinceLevel(permission);
            if (target < level) {
                throw new IllegalStateException(permission + " needs targetSdkVersion " + level + " or higher");
            }
        }
    }

    public static void checkManifestPermissions(Context context, List<String> permissions, ConfigBundle config) {
        for (String permission : permissions) {
            // PICTURE_IN_PICTURE is not looked up among the declared permissions; its rule is the
            // activity flag that checkPictureInPicturePermission tests.
            if (permission.equals(PICTURE_IN_PICTURE)) {
                continue;
            }
            boolean declared = false;
            // The loop runs over every entry without stopping and ORs in each match, so a match
            // anywhere in items marks the permission as declared.
            for (ConfigBundle.Entry entry : config.items) {
                declared |= permission.equals(entry.text);
            }
            if (!declared) {
                throw new IllegalStateException(permission + " is not declared in the manifest");
            }
        }
    }

    /**
     * Asks for what the running system grants: from Android 13 the media reads in place of the
     * storage read, before it the storage read in place of the media reads.
     */
    public static void optimizeDeprecatedPermission(List<String> permissions) {
        // Reads the device's own SDK level, not the app's target SDK that the other checks use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The media reads are added only when the storage read was there and has been removed.
            // The audio read is not added.
            if (permissions.remove(READ_STORAGE)) {
                addOnce(permissions, READ_MEDIA_IMAGES);
                addOnce(permissions, READ_MEDIA_VIDEO);
            }
        } else if (permissions.remove(READ_MEDIA_IMAGES) | permissions.remove(READ_MEDIA_VIDEO)
                | permissions.remove(READ_MEDIA_AUDIO)) {
            // Reached when at least one media read was removed. The single | above evaluates all
            // three removals, so none is left behind. For example, [READ_MEDIA_IMAGES,
            // READ_MEDIA_VIDEO, CAMERA] before TIRAMISU becomes [CAMERA, READ_STORAGE].
            addOnce(permissions, READ_STORAGE);
        }
    }

    /**
     * Avoids a duplicate when the permission is already in the list, for example READ_MEDIA_IMAGES
     * requested together with READ_STORAGE on TIRAMISU.
     */
    private static void addOnce(List<String> permissions, String permission) {
        if (!PermissionUtil.containsPermission(permissions, permission)) {
            permissions.add(permission);
        }
    }

    /**
     * Maps a permission to the lowest targetSdkVersion that checkTargetSdkVersion accepts for it;
     * any permission not listed maps to 0.
     */
    private static int sinceLevel(String permission) {
        switch (permission) {
            case "android.permission.POST_NOTIFICATIONS":
            case READ_MEDIA_IMAGES:
            case READ_MEDIA_VIDEO:
            case READ_MEDIA_AUDIO:
            case NEARBY_WIFI_DEVICES:
            case BODY_SENSORS_BACKGROUND:
                return 33;
            case BLUETOOTH_SCAN:
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH_ADVERTISE":
                return 31;
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
            case Manifest.permission.ACCESS_MEDIA_LOCATION:
            case Manifest.permission.ACTIVITY_RECOGNITION:
                return 29;
            default:
                return 0;
        }
    }
}
