/*
 * Handles the notification-listener permission itself and passes every other permission to oic.
 * For BIND_NOTIFICATION_LISTENER_SERVICE, a returns false, b answers with
 * NotificationPermissionUtil.b and c returns the Intent from NotificationPermissionUtil.a.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class NotificationPermissionHandler extends oic {

    @Override
    public boolean a(@NonNull Activity activity, @NonNull String permission) {

        if (PermissionUtil.g(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            // For this permission, a answers false without asking oic.
            return false;
        } else {
            return super.a(activity, permission);
        }
    }

    @Override
    public boolean b(@NonNull Context context, @NonNull String permission) {

        if (PermissionUtil.g(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return NotificationPermissionUtil.b(context);
        } else {
            return super.b(context, permission);
        }
    }

    @Override
    public Intent c(@NonNull Context context, @NonNull String permission) {

        if (PermissionUtil.g(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return NotificationPermissionUtil.a(context);
        } else {
            return super.c(context, permission);
        }
    }
}
