/*
 * Chooses the question index a solution screen opens at and stores the index the user reaches.
 * getInitIndex takes the passed index, read through the ViewModelStore when one exists. When that
 * index is negative, it falls back to the index last saved in SpCache under a key built from user,
 * course, exercise and onlyError, and the result is then clamped. saveIndex writes to both stores
 * so either source can restore the index.
 */
package com.vallenix.android.exercise.objective.solution;

import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.List;

import unnamed.CachedValueProvider;
import unnamed.SpCache;
import unnamed.UserSession;
import androidx.lifecycle.ViewModelStore;

public class ExerciseSolutionIndexManager implements IndexManager {
    private static final long serialVersionUID = -8455925361488673518L;

    private final String tiCourse;
    private final long exerciseId;
    private final boolean onlyError;
    private final CachedValueProvider<Integer> solutionIndex;
    private final ViewModelStore viewModelStore;

    @Deprecated
    public ExerciseSolutionIndexManager(String tiCourse, long exerciseId, boolean onlyError, int solutionIndex) {
        // With no ViewModelStore, getInitIndex always uses the passed index and saveIndex writes
        // only to SpCache.
        this(tiCourse, exerciseId, onlyError, solutionIndex, null);
    }

    public ExerciseSolutionIndexManager(String tiCourse,
                                        long exerciseId,
                                        boolean onlyError,
                                        int solutionIndex,
                                        ViewModelStore vms) {
        // Wraps the passed index as a value named "solution_index". create() returns the passed
        // index as is; get() reads through the ViewModelStore.
        this.solutionIndex = new CachedValueProvider<>("solution_index", () -> solutionIndex);
        this.tiCourse = tiCourse;
        this.exerciseId = exerciseId;
        this.onlyError = onlyError;
        viewModelStore = vms;
    }

    /**
     * For user 42, course "abc", exercise 7 and onlyError false, the key is
     * 42_abc_browse.solution.index_exercise_7_false, so the wrong-only and full views keep
     * separate positions.
     */
    private static String genLastIndexCacheKey(String tiCourse, long exerciseId, boolean onlyError) {
        return String.format("%s_%s_%s_exercise_%s_%s", UserSession.getInstance().getUserId(), tiCourse, "browse.solution.index", exerciseId, onlyError);
    }

    @Override
    public int getInitIndex(List<Long> questionIds) {
        int index = viewModelStore == null ? solutionIndex.create() : solutionIndex.get(viewModelStore);
        if (index < 0) {
            // When nothing has been saved, this yields 0.
            int lastSavedIndex = SpCache.getValue("module_gwy_question", genLastIndexCacheKey(tiCourse, exerciseId, onlyError), 0);
            if (lastSavedIndex >= questionIds.size()) {
                // 题目数量可能变少，退回到最后一题
                lastSavedIndex = questionIds.size() - 1;
            }
            index = lastSavedIndex;
        }
        // Clamps to the range 0..size. An empty list gives -1 from the step above, which becomes
        // 0; a passed index of 9 with 5 questions gives 5.
        return Math.max(0, Math.min(questionIds.size(), index));
    }

    @Override
    public void saveIndex(int index) {
        // The index is written to the ViewModelStore only when one exists, but it always goes to
        // SpCache.
        if (viewModelStore != null) {
            this.solutionIndex.save(index, viewModelStore);
        }
        SpCache.put2("module_gwy_question", genLastIndexCacheKey(tiCourse, exerciseId, onlyError), index);
    }
}
