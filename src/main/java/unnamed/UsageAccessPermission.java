/*
 * Permission delegate that handles PACKAGE_USAGE_STATS specially and passes every other permission
 * to BasePermissionDelegate. That permission is granted from a system settings screen rather than
 * a runtime prompt. For it, the delegate reports no rationale, checks the grant through the
 * GET_USAGE_STATS app op, and opens the usage access settings screen.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * The app-op name and the settings action used below exist only from API 21.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UsageAccessPermission extends BasePermissionDelegate {

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionUtil.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            return false;
        }
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtil.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            return hasUsageAccess(context);
        }
        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtil.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            return buildUsageAccessIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }

    public static boolean hasUsageAccess(@NonNull final Context context) {
        return PermissionUtil.checkOp(context, AppOpsManager.OPSTR_GET_USAGE_STATS);
    }

    public static Intent buildUsageAccessIntent(@NonNull final Context context) {
        final Intent intent =new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // The package URI is attached only when AndroidVersion.supportsPackageUri allows it.
        if (AndroidVersion.supportsPackageUri()) {
            intent.setData(PermissionUtil.getPackageUri(context));
        }
        // If no activity can handle the intent, the fallback from SettingsIntentFactory is
        // returned in its place.
        return PermissionUtil.isIntentAvailable(context, intent) ? intent : SettingsIntentFactory.createFallback(context);
    }
}
