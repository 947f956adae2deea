/*
 * Adapts ObjectiveSubmitter to ExerciseReporter by forwarding answer changes and both submit
 * calls, while ignoring time-up and back-press events.
 */
package unnamed

import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter

/**
 * 将[ObjectiveSubmitter]适配为[ExerciseReporter]。
 */
class ObjectiveSubmitterAdapter(val submitter: ObjectiveSubmitter) : ExerciseReporter {

    override fun onAnswerChanged(index: Int) {
        submitter.onAnswerChanged(index)
    }

    override fun submit() {
        submitter.submit()
    }

    override fun doSubmit() {
        submitter.doSubmit()
    }

    /**
     * Timing and back handling are not passed on to the submitter.
     */
    override fun onTimeUp() {
        // no-op
    }

    override fun hookBackPress() {
        // no-op
    }

}
