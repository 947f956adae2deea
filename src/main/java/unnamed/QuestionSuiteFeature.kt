package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite

/**
 * The per-suite state of the english exercise page (ExerciseState keeps one per suite index):
 * whether the suite's translation shows, observed through translateState.
 */
class QuestionSuiteFeature(val questionSuite: QuestionSuite) {

    val translateState = MutableLiveData(false)

    val showTranslate: Boolean
        get() = translateState.value ?: false

    fun setShowTranslate(showTranslate: Boolean) {
        translateState.value = showTranslate
    }
}
