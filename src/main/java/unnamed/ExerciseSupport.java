package unnamed;

import com.vallenix.android.split.question.common.ExerciseFeature;

/**
 * What an exercise page that names no business of its own reports: a plain exercise, neither a
 * JAM nor a FORCAST one (those pages build their feature with the business type).
 */
public class ExerciseSupport {

    public static ExerciseFeature getExerciseFeature(Object host) {
        return ExerciseFeature.create();
    }
}
