/*
 * Provides a base screen for question-practice pages and the pager adapter they share. The
 * activity draws a transparent, translucent status bar, turns on font scaling and night theme, and
 * on goBack clears the scratch pad before finishing. PracticePagerAdapter shows one
 * PracticeFragment per question id and then one extra ReturnFragment page, so its count is always
 * one more than the id list. That last page is half width, and every item reports POSITION_NONE so
 * pages are rebuilt when the data set changes.
 */
package com.vallenix.android.split.gwy.question.practice;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.gwy.question.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.WindowStyleUtils;

@Deprecated
public abstract class BasePracticeActivity extends BaseActivity implements ReturnFragment.ReturnCallback {

    /**
     * Created by subclasses; goBack skips clearing it while it is still null.
     */
    public Scratch scratch;

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.enableTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);

        WindowStyleUtils.setStatusBarTextMode(getWindow());
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public void goBack() {
        if (scratch != null) {
            scratch.clear();
        }
        finish();

    }

    public static class PracticePagerAdapter extends CachedFragmentPagerAdapter {
        public String course;
        public FragmentManager fragmentManager;
        public String title;
        /**
         * Defaults to an empty list, so with no ids getCount is 1 and the pager holds only the
         * return page.
         */
        public List<Long> pageIds = new ArrayList<>();

        public boolean correctRemove;

        public PracticePagerAdapter(FragmentManager fm, String course, List<Long> pageIds, String title,
                                    boolean correctRemove) {
            super(fm);
            this.fragmentManager = fm;
            this.course = course;
            this.title = title;
            this.correctRemove = correctRemove;
            // A null or empty argument keeps the empty default rather than storing null, so
            // getCount and getItem never read a null list.
            if (!CollectionUtils.isEmpty(pageIds)) {
                this.pageIds = pageIds;
            }
        }

        @Override
        public Fragment getItem(int position) {
            long id;
            // With three ids getCount is 4: positions 0 to 2 read pageIds[0..2], and position 3
            // becomes the return page.
            if (position < getCount() - 1) {
                id = pageIds.get(position);
                return PracticeFragment.newInstance(course, id, title, correctRemove);
            } else {
                return ReturnFragment.newInstance("你已经浏览完当前考点的所有题目",
                        "返回上一级", com.blankj.utilcode.util.Utils.getApp().getString(R.string.browse_again));
            }
        }

        @Override
        public int getCount() {
            return pageIds.size() + 1;
        }

        @Override
        public float getPageWidth(int position) {
            // the trailing return page is shown at half width
            if (position >= getCount() - 1) {
                return 0.5f;
            }

            return super.getPageWidth(position);
        }

        /**
         * POSITION_NONE makes ViewPager treat every existing page as removed on
         * notifyDataSetChanged, so all fragments are recreated.
         */
        @Override
        public int getItemPosition(Object o) {
            return POSITION_NONE;
        }
    }
}
