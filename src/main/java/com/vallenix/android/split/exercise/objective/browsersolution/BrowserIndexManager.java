/*
 * Remembers the last page a user viewed in a solution browser, kept in SpCache under a key built
 * from the user id, course and typeKey. getInitIndex reads the saved position when the pager
 * opens, and each page selection reaches saveIndex through the interface's onPageSelected, which
 * overwrites it.
 */
package com.vallenix.android.split.exercise.objective.browsersolution;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.SpCache;
import unnamed.UserSession;

public class BrowserIndexManager implements IndexManager {

    private static final long serialVersionUID = 8760746812919892637L;

    private final String tiCourse;
    private final String typeKey;

    public BrowserIndexManager(String tiCourse, String typeKey) {
        this.tiCourse = tiCourse;
        this.typeKey = typeKey;
    }

    /**
     * For user 42, course c1 and typeKey keypoint_7 the key is
     * 42_c1_browse.solution.index_keypoint_7; the user id is read on each call, so positions stay
     * per signed-in user.
     */
    private String genLastIndexCacheKey() {
        return String.format("%s_%s_%s_%s",
                UserSession.getInstance().getUserId(),
                tiCourse,
                "browse.solution.index",
                typeKey
        );
    }

    @Override
    public int getInitIndex(List<Long> questionIds) {
        int startIndex = 0;
        // When typeKey is empty by CollectionUtils, nothing is read and the pager starts at 0.
        if (!CollectionUtils.isEmpty(typeKey)) {
            Integer lastQuestionIndex = SpCache.getValue("module_gwy_question", genLastIndexCacheKey(), 0);
            // For example, a saved 12 with 10 questions opens on index 9.
            if (lastQuestionIndex >= questionIds.size()) {
                // 保存的位置超出题目数时取最后一题
                lastQuestionIndex = questionIds.size() - 1;
            }
            startIndex = lastQuestionIndex;
        }
        return startIndex;
    }

    @Override
    public void attach(ViewPager viewPager) {
        IndexManager.super.attach(viewPager);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        IndexManager.super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        IndexManager.super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        IndexManager.super.onPageSelected(position);
    }

    @Override
    public void saveIndex(int index) {
        SpCache.put2("module_gwy_question", genLastIndexCacheKey(), index);
    }

}
