/*
 * Reports whether a sub-question of one exercise was answered correctly, checking in-memory state
 * before ExerciseStore.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as StateLiveData
import com.vallenix.android.business.question.data.Exercise

/**
 * 记录子题答题情况，有缓存
 */
class ExerciseAnswerStates(val exercise: Exercise) {

    val questionStates = mutableMapOf<Long, StateLiveData<Boolean>>()

    fun isQuestionCorrect(questionId: Long): Boolean {
        // A question with no cached entry falls back to ExerciseStore, and a cached entry holding
        // null counts as incorrect.
        return if (!questionStates.containsKey(questionId)) {
            ExerciseStore.contains(exercise.id, questionId)
        } else {
            questionStates[questionId]?.value == true
        }
    }
}
