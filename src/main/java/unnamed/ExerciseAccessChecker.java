package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import io.reactivex.Single;

/**
 * Decides asynchronously whether an exercise may be opened. AllowAllChecker always emits true,
 * without any check.
 */
public interface ExerciseAccessChecker {

    class AllowAllChecker implements ExerciseAccessChecker {
        @Override
        public Single<Boolean> checkAccess(Exercise exercise) {
            return Single.just(true);
        }
    }

    Single<Boolean> checkAccess(Exercise exercise);
}
