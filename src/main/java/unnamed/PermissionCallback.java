/*
 * Receives the result of a permission request: either allowed permissions plus whether all were
 * granted, or denied permissions plus an interrupted flag.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {
    void onAllowed(
            @NonNull List<String> allowedPermissions,
            boolean all
    );

    void onDenied(
            @NonNull List<String> deniedPermissions,
            boolean interrupted
    );
}
