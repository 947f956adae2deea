package unnamed;

import com.vallenix.android.business.question.data.Exercise;

public interface ExerciseAccessChecker {

    /**
     * Grants access to every exercise without looking at it.
     */
    class AllowAllChecker implements ExerciseAccessChecker {
        @Override
        public Observable2<Boolean> checkAccess(Exercise exercise) {
            return Observable2.just(true);
        }
    }

    Observable2<Boolean> checkAccess(Exercise exercise);
}
