package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * {@link FragmentHelper}'s host look-up under the names these callers use: the nearest parent
 * fragment, else the activity, that is of the given type.
 */
public class HostLocator extends FragmentHelper {

    public static <T> T find(Fragment fragment, Class<T> type) {
        return findParentOfType(fragment, type);
    }

    public static <T> T findHost(Fragment fragment, Class<T> type) {
        return findParentOfType(fragment, type);
    }

    public static <T> T locate(Fragment fragment, Class<T> type) {
        return findParentOfType(fragment, type);
    }

    public static <T> T get(Fragment fragment, Class<T> type) {
        return findParentOfType(fragment, type);
    }

    public static <T> T getHost(Activity activity, Class<T> type) {
        return findActivityOfType(activity, type);
    }
}
