/*
 * Tracks which question page a solution browser should open on, and remembers the last page
 * viewed. The starting index comes from solutionIndex, read through the ViewModelStore when one
 * was supplied. A negative value falls back to the index last written to SpCache for this user,
 * course, exercise and onlyError mode. saveIndex writes to both stores, so the in-memory copy and
 * the persisted copy stay in step. The pager callbacks only forward to IndexManager's default
 * methods.
 */
package com.vallenix.android.split.exercise.objective.solution;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.List;

import unnamed.AsyncDataLoader;
import unnamed.SpCache;
import unnamed.UserSession;
import androidx.lifecycle.ViewModelStore;

/**
 * 习题解析的索引类
 */

public class ExerciseSolutionIndexManager implements IndexManager {

    private static final long serialVersionUID = -8455925361488673518L;
    private final String tiCourse;
    private final long exerciseId;
    /**
     * Part of the cache key, so the error-only view and the full view keep separate saved
     * positions.
     */
    private final boolean onlyError;

    @Nullable
    private final ViewModelStore viewModelStore;
    /**
     * Holds the requested start index under the key "solution_index"; its supplier returns the
     * index argument given to the constructor.
     */
    private final AsyncDataLoader<Integer> solutionIndex;

    @Deprecated
    public ExerciseSolutionIndexManager(String tiCourse, long exerciseId, boolean onlyError, int index) {
        // Passes no ViewModelStore, so getInitIndex reads solutionIndex.getDefault() and saveIndex
        // writes only to SpCache.
        this(tiCourse, exerciseId, onlyError, index, null);
    }

    public ExerciseSolutionIndexManager(String tiCourse, long exerciseId, boolean onlyError, int index, @Nullable ViewModelStore viewModelStore) {
        this.solutionIndex = new AsyncDataLoader<>("solution_index", () -> index);
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
        this.onlyError = onlyError;
        this.viewModelStore = viewModelStore;
    }

    @Override
    public void attach(ViewPager viewPager) {
        IndexManager.super.attach(viewPager);
    }

    @Override
    public int getInitIndex(List<Long> idList) {
        // Without a store, the loader's default is read instead of a store-scoped value.
        int index = viewModelStore == null ? solutionIndex.getDefault() : solutionIndex.get(viewModelStore);
        // A negative index means no page was requested, so the persisted position is used instead,
        // or 0 when nothing was saved.
        if (index < 0) {
            index = SpCache.getValue(
                    "module_gwy_question",
                    genLastIndexCacheKey(tiCourse, exerciseId, onlyError), 0);
            // A saved position can be past the end of a shorter list; for example, a saved 7 with
            // 5 ids becomes 4.
            if (index >= idList.size()) {
                index = idList.size() - 1;
            }
        }
        // Keeps the result between 0 and idList.size(); an empty list therefore always yields 0.
        return Math.max(0, Math.min(idList.size(), index));
    }

    @Override
    public void saveIndex(int index) {
        // Only store-backed instances update solutionIndex; the SpCache write below happens in
        // either case.
        if (viewModelStore != null) {
            solutionIndex.set(index, viewModelStore);
        }
        SpCache.put(
                "module_gwy_question",
                genLastIndexCacheKey(tiCourse, exerciseId, onlyError), index);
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

    /**
     * Builds "userId_tiCourse_browse.solution.index_exercise_exerciseId_onlyError"; for exercise
     * 42 in error-only mode the key ends in "_exercise_42_true". The user id prefix keeps the
     * positions of different accounts apart.
     */
    private static String genLastIndexCacheKey(String tiCourse, long exerciseId, boolean onlyError) {
        return String.format("%s_%s_%s_exercise_%s_%s",
                UserSession.getInstance().getUserId(), tiCourse, "browse.solution.index", exerciseId, onlyError);
    }
}
