/*
 * Builds an ExerciseSubmitViewModel from the exercise, context, config and listener, and returns
 * it as a UserAnswerStore2.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;

public abstract class ExerciseControllerFactory {
    public static UserAnswerStore2 create(Exercise exercise, ExerciseContext context, ExerciseConfig config, ExerciseEventListener listener) {
        return new ExerciseSubmitViewModel(exercise, context, config, listener);
    }
}
