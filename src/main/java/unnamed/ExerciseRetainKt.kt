/*
 * Both public functions return the AnswerState3 that CachedValueProvider.get yields for the
 * owner's view model store, given a factory that builds one from the exercise through
 * AnswerBuffer.bufferFromExercise.
 */
package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import com.vallenix.android.business.question.data.Exercise

fun retainExerciseData(vmStoreOwner: ViewModelStoreOwner, exercise: Exercise): AnswerState3 {
    return CachedValueProvider(AnswerState3::class.java) {
        createExerciseData(exercise)
    }.get(vmStoreOwner.viewModelStore)
}

fun obtainExerciseData(vmStoreOwner: ViewModelStoreOwner, exercise: Exercise): AnswerState3 {
    return retainExerciseData(vmStoreOwner, exercise)
}

private fun createExerciseData(exercise: Exercise): AnswerState3 {
    return AnswerBuffer.bufferFromExercise(exercise)
}
