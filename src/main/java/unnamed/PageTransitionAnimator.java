package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面切换动画接口
 */
public interface PageTransitionAnimator {

    /**
     * 页面切换时的动画回调
     *
     * @param container 父容器
     * @param viewPager 待切换的ViewPager
     * @param success 成功时的回调
     * @param fail 失败时的回调
     */
    void animate(ViewGroup container, ViewPager viewPager, Runnable success, Runnable fail);

}
