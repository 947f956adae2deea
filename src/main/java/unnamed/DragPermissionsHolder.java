package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * A class to hold the requested {@link android.view.DragAndDropPermissions}.
 *
 */
public final class DragPermissionsHolder {

    /**
     * Keeps the API 24 calls in a separate class, reached only after the SDK check passes.
     * DoNotInline stops them being inlined into callers that may run on older versions.
     */
    @RequiresApi(24)
    public static class Api24Helper {
        @DoNotInline
        public static DragAndDropPermissions requestPermissions(Activity activity, DragEvent dragEvent) {
            return activity.requestDragAndDropPermissions(dragEvent);
        }

        @DoNotInline
        public static void release(DragAndDropPermissions dragAndDropPermissions) {
            dragAndDropPermissions.release();
        }
    }
    public final DragAndDropPermissions permissions;

    public DragPermissionsHolder(DragAndDropPermissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Creates a DragPermissionHolder from the current activity and {@link DragEvent}.
     *
     * @param activity The current {@link Activity}.
     * @param dragEvent The dragEvent to request permission for.
     * @return A {@link DragPermissionsHolder} or {@code null} if it cannot be created.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static DragPermissionsHolder fromDragEvent(@NonNull Activity activity,
            @NonNull DragEvent dragEvent) {
        // Below API 24 nothing is requested from the activity and null is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropPermissions permissions =
                    Api24Helper.requestPermissions(activity, dragEvent);
            // The activity may return no permissions for this event. In that case no holder is
            // created and the caller gets null.
            if (permissions != null) {
                return new DragPermissionsHolder(permissions);
            }
        }
        return null;
    }
}
