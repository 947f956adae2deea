package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k;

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
        k transaction = fragmentManager.m();
        String tag = getClassTag(fragment.getClass());
        Fragment preFrag = fragmentManager.j0(tag);
        if (preFrag != null && preFrag.isAdded()) {
            transaction.s(preFrag);
        }
        transaction.v(inAnim, 0);
        transaction.c(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.h(tag);
        }
        transaction.k();
    }

    /**
     * 移除Fragment.
     *
     * @param fragment Fragment.
     * @param outAnim  退出动画
     */
    public static void removeFragment(Fragment fragment, int outAnim) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        k transaction = fragmentManager.m();
        transaction.v(0, outAnim);

        transaction.s(fragment);
        transaction.k();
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
        return fragmentManager.j0(getClassTag(clazz));
    }

    public static String getClassTag(Class clazz) {
        return clazz.getName();
    }

}
