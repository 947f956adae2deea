/*
 * Supplies an ExerciseReporter through NullableLazyValue's getObject, and lets an
 * ObjectiveSubmitter be used directly as an ExerciseReporter.
 */
package unnamed

import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter

internal class ObjectiveSubmitterProvider2 : NullableLazyValue<ExerciseReporter>() {

    fun getSubmitter(
        objectiveSubmitterLazy: Lazy<ExerciseReporter>
    ): ExerciseReporter = getObject(objectiveSubmitterLazy)

    object SubmitterFactory {
        fun provide(submitter: ObjectiveSubmitter): ExerciseReporter = submitter
    }
}
