/*
 * Caches an ExerciseStateListener through LazyValue. getSubmitter passes the supplied provider to
 * getOrCompute.
 */
package unnamed

import com.vallenix.android.exercise.objective.ObjectiveSubmitter

class ObjectiveSubmitterProvider : LazyValue<ExerciseStateListener>() {

    object SubmitterHolder {
        fun wrap(submitter: ObjectiveSubmitter): ExerciseStateListener {
            // An ObjectiveSubmitter already is an ExerciseStateListener, so this is a plain
            // upcast.
            return submitter
        }
    }

    fun getSubmitter(objectiveSubmitterLazy: Provider4<ExerciseStateListener>): ExerciseStateListener {
        return getOrCompute(objectiveSubmitterLazy)
    }
}
