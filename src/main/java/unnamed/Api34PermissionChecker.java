/*
 * Decides how partial media access counts on Android 14 and later, extending the API 33 checker
 * and deferring to it for every other permission. A READ_MEDIA_VISUAL_USER_SELECTED grant is
 * accepted in place of a missing READ_MEDIA_IMAGES or READ_MEDIA_VIDEO grant, and that permission
 * gets its own permanently-denied test.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class Api34PermissionChecker extends Api33PermissionChecker {
    @Override
    public boolean isPermanentlyDenied(@NonNull Activity activity, @NonNull String permission) {
        // The user-selected media permission counts as permanently denied only when it is not
        // granted and no rationale should be shown; every other permission uses the API 33 rule.
        return PermissionUtil.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") ? !PermissionUtil.isGranted(activity, permission) && !PermissionUtil.shouldShowRationale(activity, permission) : super.isPermanentlyDenied(activity, permission);
    }

    @Override
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtil.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            return PermissionUtil.isGranted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        } else if (PermissionUtil.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") && !PermissionUtil.isGranted(context, "android.permission.READ_MEDIA_IMAGES")) {
            return PermissionUtil.isGranted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        } else {
            return PermissionUtil.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO") && !PermissionUtil.isGranted(context, "android.permission.READ_MEDIA_VIDEO") ? PermissionUtil.isGranted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") : super.hasPermission(context, permission);
        }
    }
}
