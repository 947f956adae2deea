package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.question.common.ExerciseFeature;

/**
 * What an exercise page that names no business of its own reports: a plain exercise, neither a
 * JAM nor a FORCAST one (those pages build their feature with the business type).
 */
public class ExerciseSupport {

    public static ExerciseFeature getExerciseFeature(Object host) {
        return ExerciseFeature.create();
    }

    /**
     * The id of the exercise the host's English exercise session holds (an IEnglishQuestionOwner's
     * view model); 0 while none is loaded or for another host.
     */
    public static long getExerciseId(Object host) {
        if (host instanceof IEnglishQuestionOwner) {
            QuestionSuiteProvider provider = ((IEnglishQuestionOwner) host).getExerciseViewModel();
            Exercise exercise = provider == null ? null : provider.getExercise();
            if (exercise != null) {
                return exercise.getId();
            }
        }
        return 0L;
    }
}
