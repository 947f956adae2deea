/*
 * Adds and removes fragments tagged with their class's full name, so findFragment and
 * removeFragmentByClass locate the instance that showFragment added. Every transaction commits
 * with commitAllowingStateLoss, so it can run after the host's state is saved, but the change may
 * be lost if that state is restored.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 和 Fragment 相关的方法
 */
public class FragmentUtils {

    /**
     * 显示Fragment.
     *
     * @param fragmentManager Fragment管理器
     * @param fragment        要显示的Fragment.
     * @param containerId     容器id.
     * @param inAnim          显示进入动画
     */
    public static void showFragment(
            FragmentManager fragmentManager,
            Fragment fragment,
            int containerId,
            int inAnim,
            boolean addToBackStack
    ) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = getClassTag(fragment.getClass());
        // Removing an added fragment with the same class tag in the same transaction keeps the
        // container from gaining a second fragment under that tag.
        Fragment preFrag = fragmentManager.findFragmentByTag(tag);
        if (preFrag != null && preFrag.isAdded()) {
            transaction.remove(preFrag);
        }
        // Only the enter animation is set. The exit slot is 0, so a predecessor removed above
        // leaves without animation.
        transaction.setCustomAnimations(inAnim, 0);
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            // The class tag also names the back stack entry, so popping it by name undoes this add
            // together with the removal above.
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 移除Fragment.
     *
     * @param fragment Fragment.
     * @param outAnim  退出动画
     */
    public static void removeFragment(Fragment fragment, int outAnim) {
        // A fragment that is not attached has no manager, and removal is then skipped.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(0, outAnim);

        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 按类移除Fragment.
     *
     * @param clazz class of Fragment
     */
    public static void removeFragmentByClass(
            FragmentManager fragmentManager,
            Class<? extends Fragment> clazz,
            int outAnim
    ) {
        // No fragment under the class tag means nothing to remove.
        Fragment fragment = findFragment(fragmentManager, clazz);
        if (fragment == null) {
            return;
        }
        removeFragment(fragment, outAnim);
    }

    public static Fragment findFragment(
            FragmentManager fragmentManager,
            Class<? extends Fragment> clazz
    ) {
        return fragmentManager.findFragmentByTag(getClassTag(clazz));
    }

    public static String getClassTag(Class clazz) {
        return clazz.getName();
    }

}
