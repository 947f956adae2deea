package unnamed;

import com.vallenix.android.permission.PermissionState;

import java.util.List;
import java.util.Map;

/**
 * The result of a {@link PermissionRequest}: true when no permission was denied.
 */
public interface FeedbackCallback {

    void onResult(boolean granted);

    /**
     * Returning true reports the result at once, without the guide to the app settings for
     * permissions denied for good.
     */
    default boolean interceptResult(List<PermissionGroup> requests, Map<String, PermissionState> states) {
        return false;
    }
}
