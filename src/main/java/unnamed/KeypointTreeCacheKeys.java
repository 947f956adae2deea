/*
 * Builds cache key strings for keypoint tree state from a section name, the current user id, a
 * date and an optional index.
 */
package unnamed;

import com.vallenix.android.business.common.exception.NotLoginException;

public class KeypointTreeCacheKeys {

    public static String buildTreeCacheKey(String sectionName, String date) {
        // If no user is logged in, the error is logged and 0 is used, so ("sec", "d") gives
        // "sec_keypoint_tree_0_d".
        int userId = 0;
        try {
            userId = UserSession.getInstance().getUserId();
        } catch (NotLoginException e) {
            Logger2.error("genTreeStateCacheKey", e);
        }
        return sectionName + "_keypoint_tree_" + userId + "_" + date;
    }

    public static String buildIndexedTreeCacheKey(String sectionName, String date, int index) {
        String key = buildTreeCacheKey(sectionName, date);
        // An index of 0 or less returns the base key unchanged, while index 2 appends "_2".
        if (index > 0) {
            key = key + "_" + index;
        }
        return key;
    }
}
