/*
 * Always builds a SplitExerciseSubmitter from the four arguments, passed through unchanged; the
 * abstract class only hosts this static method.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

public abstract class ExerciseOperationFactory {

    public static ExerciseOperation create(Exercise exercise, ExerciseContext exerciseContext, AnswerSubmitter answerSubmitter, SubmitExerciseTask submitExerciseTask) {
        return new SplitExerciseSubmitter(exercise, exerciseContext, answerSubmitter, submitExerciseTask);
    }
}
