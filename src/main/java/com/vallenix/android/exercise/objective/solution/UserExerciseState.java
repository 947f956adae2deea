/*
 * Read access to a user's answers, exercise report and per-question status, which AnswerCardUI
 * feeds into its answer card. The deprecated page-area accessors default to ExerciseStateUtils
 * calls. EmptyUserExerciseState answers every question with DEFAULT_ANSWER, a null report and
 * status 11.
 */
package com.vallenix.android.exercise.objective.solution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.smartpen.data.PageAreaInfo;

import java.util.List;

import unnamed.ExerciseStateUtils;

public interface UserExerciseState {
    @Nullable
    UserAnswer getUserAnswer(long questionId);

    @Nullable
    ExerciseReport getExerciseReport();

    int getStatus(@NonNull Long questionId);

    @Deprecated
    default List<PageAreaInfo> getPageAreas() {
        return ExerciseStateUtils.getPageAreas(this);
    }

    @Deprecated
    default void setPageAreas(List<PageAreaInfo> pageAreas) {
        ExerciseStateUtils.setPageAreas(this, pageAreas);
    }

    /**
     * Interface fields are implicitly static and final, so this single answer object with time -1
     * is shared by every caller that receives it.
     */
    public static UserAnswer DEFAULT_ANSWER = new UserAnswer() {{
        setTime(-1);
    }};

    class EmptyUserExerciseState implements UserExerciseState {

        @Nullable
        @Override
        public UserAnswer getUserAnswer(long questionId) {
            return DEFAULT_ANSWER;
        }

        @Nullable
        @Override
        public ExerciseReport getExerciseReport() {
            return null;
        }

        @Override
        public int getStatus(Long questionId) {
            return 11;
        }

        /**
         * These overrides make the same ExerciseStateUtils calls as the interface defaults.
         */
        @Override
        public List<PageAreaInfo> getPageAreas() {
            return ExerciseStateUtils.getPageAreas(this);
        }

        @Override
        public void setPageAreas(List<PageAreaInfo> pageAreas) {
            ExerciseStateUtils.setPageAreas(this, pageAreas);
        }
    }
}
