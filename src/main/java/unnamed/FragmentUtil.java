package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container. Each one replaces whatever the container holds, so a
 * container shows one fragment at a time.
 */
public class FragmentUtil {

    public static void replace(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    public static void showFragment(FragmentManager manager, Fragment fragment, int containerId) {
        replace(manager, fragment, containerId);
    }

    public static void attach(FragmentManager manager, Fragment fragment, int containerId) {
        replace(manager, fragment, containerId);
    }
}
