/*
 * Remembers the last viewed question position in a browsing list, stored in a preference store per
 * user, course and list type. getInitIndex reads the position back and clamps it to the list, and
 * saveIndex writes it. The pager callbacks just defer to IndexManager's defaults.
 */
package com.vallenix.android.exercise.objective.browsersolution;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PreferenceStore;
import unnamed.UserSession;

public class BrowserIndexManager implements IndexManager {

    private static final long serialVersionUID = 8760746812919892637L;
    private final String tiCourse;
    private final String typeKey;

    public BrowserIndexManager(String tiCourse, String typeKey) {
        this.tiCourse = tiCourse;
        this.typeKey = typeKey;
    }

    @Override
    public int getInitIndex(List<Long> questionIds) {
        int index;
        // With no typeKey there is no key to store under, so browsing starts at the first
        // question.
        if (CollectionUtils.isEmpty(typeKey)) {
            index = 0;
        } else {
            String cacheKey = genLastIndexCacheKey();
            index = PreferenceStore.getValue(
                    "module_gwy_question", cacheKey, 0);

            // A saved index past the end of a shorter list is clamped to its last item. For
            // example, a saved 12 with 5 ids gives 4.
            if (index >= questionIds.size()) {
                index = questionIds.size() - 1;
            }
        }

        return index;
    }

    @Override
    public void attach(ViewPager pager) {
        IndexManager.super.attach(pager);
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
        String cacheKey = genLastIndexCacheKey();
        PreferenceStore.putValue("module_gwy_question", cacheKey, index);
    }

    private String genLastIndexCacheKey() {
        // Example: user 42, course xyz and typeKey favorite_7 give
        // 42_xyz_browse.solution.index_favorite_7.
        return String.format("%s_%s_%s_%s",
                UserSession.getInstance().getUserId(),
                tiCourse,
                "browse.solution.index", typeKey);
    }
}
