package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The questions the user has marked in each exercise (the mark button of the exercise bar, shown
 * on the answer card), kept for the life of the process.
 */
public class ExerciseStore {
    private static final Map<Long, Set<Long>> marks = new HashMap<>();

    public static synchronized void setSolved(long exerciseId, long questionId, boolean marked) {
        Set<Long> questionIds = marks.get(exerciseId);
        if (questionIds == null) {
            questionIds = new HashSet<>();
            marks.put(exerciseId, questionIds);
        }
        if (marked) {
            questionIds.add(questionId);
        } else {
            questionIds.remove(questionId);
        }
    }

    public static synchronized boolean contains(long exerciseId, long questionId) {
        Set<Long> questionIds = marks.get(exerciseId);
        return questionIds != null && questionIds.contains(questionId);
    }
}
