/*
 * Supplies the list, lookup and manifest helpers that the permission checks rely on. asList gives
 * a modifiable list that optimizeDeprecatedPermission may edit. containsPermission is the lookup
 * every check uses. getConfig reads the app's own PackageInfo into a ConfigBundle that the
 * manifest checks walk.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the permission requests.
 */
public class PermissionUtil {

    public static List<String> asList(String... permissions) {
        // Returns a new ArrayList rather than the fixed-size Arrays.asList view, so remove and add
        // work on it; null gives an empty list.
        return permissions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(permissions));
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        for (String p : permissions) {
            // TextUtils.equals accepts null, so a null element matches only a null permission.
            if (TextUtils.equals(p, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for a debuggable build: only then are the requests checked against the manifest and
     * the platform.
     */
    public static boolean isSpecialGranted(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * What the app's manifest declares: package (title), minimum SDK (counter), requested
     * permissions (items: name, flags), activities (flags: name, picture in picture), services
     * (pairs: name, permission) and the application (flagEntry: legacy external storage).
     */
    public static ConfigBundle getConfig(Context context) {
        ConfigBundle config = new ConfigBundle();
        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
            // The three flags are what make requestedPermissions, activities and services filled
            // in on the result.
            info = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package returns the bundle as created, with no title, counter or
            // flagEntry set; checkStoragePermission then skips its check.
            return config;
        }
        config.title = info.packageName;
        ApplicationInfo app = info.applicationInfo;
        if (app != null) {
            config.counter = new ConfigBundle.Counter();
            // minSdkVersion is read only from N on; older systems record 0.
            config.counter.count = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? app.minSdkVersion : 0;
            config.flagEntry = new ConfigBundle.TextFlagEntry();
            config.flagEntry.text = app.className;
            // The legacy storage request is read only from Q on; earlier systems record false.
            config.flagEntry.enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && app.hasRequestedLegacyExternalStorage();
        }
        if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                ConfigBundle.Entry entry = new ConfigBundle.Entry();
                entry.text = info.requestedPermissions[i];
                entry.start = Integer.MAX_VALUE;
                // requestedPermissionsFlags runs parallel to requestedPermissions; when it is
                // null, every entry gets flags 0.
                entry.flags = info.requestedPermissionsFlags == null ? 0 : info.requestedPermissionsFlags[i];
                config.items.add(entry);
            }
        }
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                ConfigBundle.TextFlag flag = new ConfigBundle.TextFlag();
                flag.text = activity.name;
                flag.enabled = (activity.flags & 0x400000) != 0; // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE
                config.flags.add(flag);
            }
        }
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                ConfigBundle.KeyValue pair = new ConfigBundle.KeyValue();
                pair.key = service.name;
                // permission is null for a service that no permission guards, and a null never
                // matches in checkNotificationListenerPermission.
                pair.value = service.permission;
                config.pairs.add(pair);
            }
        }
        return config;
    }
}
