/*
 * Looks up the keypoint-tree API from ServiceProvider slot 0 at the base URL with port, and maps
 * category filters to the keys that API uses.
 */
package unnamed;

import com.vallenix.android.ti.api.ListCategoriesApi;
import com.vallenix.android.ti.keypointtree.ListQKeypointApi;

public final class KeypointApiHelper {

    public static ListQKeypointApi getKeypointApi() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), ListQKeypointApi.class);
    }

    public static String toFilterKey(ListCategoriesApi.Filter filter) {
        // COLLECT, ERROR and NOTES get fixed plural keys, and any other filter falls back to its
        // name field.
        switch (filter) {
            case COLLECT:
                return "collects";
            case ERROR:
                return "errors";
            case NOTES:
                return "notes";
            default:
                return filter.name;
        }
    }
}
