/*
 * Finds the nearest ancestor of a given type for a fragment. It climbs the parent fragments first,
 * then checks the hosting activity, and returns null when nothing matches.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentHelper {

    @SuppressWarnings("unchecked")
    public static <T> T findParentOfType(Fragment fragment, Class<T> clazz) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            if (clazz.isInstance(parent)) {
                return (T) parent;
            }
            parent = parent.getParentFragment();
        }
        // No parent fragment matched, so the host activity is the last candidate; a fragment with
        // no activity yields null.
        return findActivityOfType(fragment.getActivity(), clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T findActivityOfType(Activity activity, Class<T> clazz) {
        if (activity == null) {
            return null;
        } else {
            return clazz.isInstance(activity) ? (T) activity : null;
        }
    }
}
