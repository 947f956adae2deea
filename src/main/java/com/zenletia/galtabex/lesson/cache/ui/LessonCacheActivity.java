package com.zenletia.galtabex.lesson.cache.ui;

import android.view.View;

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
    public TitleInfo createTitleInfo() {
        // The fragment draws its own title bar with a close button, so the shared title layout is
        // removed (as removeTitleLayout does, before the action bar is bound).
        TitleInfo titleInfo = super.createTitleInfo();
        titleInfo.setVisibility(View.GONE);
        return titleInfo;
    }
}
