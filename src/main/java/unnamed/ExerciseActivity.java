package unnamed;

import com.vallenix.android.split.question.common.ExerciseFeature;

/**
 * A split page answering one exercise, as its answer inputs read it: the business kind and the id
 * of the exercise (or, for JAM and FORCAST businesses, of the jam).
 */
public interface ExerciseActivity {

    ExerciseFeature getExerciseFeature();

    long getExerciseId();
}
