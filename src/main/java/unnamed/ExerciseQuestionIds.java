package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An exercise's question ids in sheet order, and a local exercise built over a list of question
 * ids (a keypoint's, a note's, a favourite list's or a quick-ask question's).
 */
public class ExerciseQuestionIds {

    /** The sheet's question ids in order; empty when the exercise has no sheet or ids. */
    public static List<Long> getQuestionIds(Exercise exercise) {
        List<Long> ids = new ArrayList<>();
        Sheet sheet = exercise == null ? null : exercise.getSheet();
        if (sheet == null || sheet.getQuestionIds() == null) {
            return ids;
        }
        for (long id : sheet.getQuestionIds()) {
            ids.add(id);
        }
        return ids;
    }

    public static List<Long> of(Exercise exercise) { return getQuestionIds(exercise); }
    public static List<Long> collect(Exercise exercise) { return getQuestionIds(exercise); }
    public static List<Long> fromExercise(Exercise exercise) { return getQuestionIds(exercise); }

    /**
     * An exercise whose sheet holds the question ids under the given name and keypoint id, not
     * yet submitted, with no answers.
     */
    public static Exercise create(long keypointId, List<Long> questionIds, String title) {
        return createExercise(keypointId, questionIds, title, Collections.<UserAnswer>emptyList());
    }

    public static Exercise createExercise(long keypointId, List<Long> questionIds, String title) {
        return create(keypointId, questionIds, title);
    }

    public static Exercise build(long keypointId, List<Long> questionIds, String title) {
        return create(keypointId, questionIds, title);
    }

    /** As create, with the given answers put at their questions' positions in the sheet. */
    public static Exercise createExercise(long keypointId, List<Long> questionIds, String title,
                                          Collection<? extends UserAnswer> userAnswers) {
        long[] ids = new long[questionIds == null ? 0 : questionIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = questionIds.get(i);
        }
        Sheet sheet = new Sheet();
        sheet.setKeypointId(keypointId);
        sheet.setName(title);
        sheet.setQuestionIds(ids);
        sheet.setQuestionCount(ids.length);
        Exercise exercise = new Exercise();
        exercise.setSheet(sheet);
        exercise.setStatus(Exercise.STATUS_NOT_SUBMITTED);
        if (userAnswers != null && !userAnswers.isEmpty()) {
            exercise.putUserAnswers(new ArrayList<UserAnswer>(userAnswers));
        }
        return exercise;
    }
}
