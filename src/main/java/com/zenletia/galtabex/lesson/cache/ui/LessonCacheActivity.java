package com.zenletia.galtabex.lesson.cache.ui;

import androidx.fragment.app.Fragment;

import com.zenletia.common.BaseFragmentActivity;

/**
 * <p>
 *     描述：离线下载页面
 * </p>
 */
public class LessonCacheActivity extends BaseFragmentActivity {

    @Override
    public Fragment createFragment() {
        return new LessonCacheFragment();
    }

    @Override
    public void initTitleBar() {
        // The fragment draws its own title bar with a close button, so the shared title layout is
        // removed.
        removeTitleLayout();
    }
}
