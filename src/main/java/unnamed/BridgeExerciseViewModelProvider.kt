/*
 * Builds the BridgeExerciseViewModel for an activity from the exercise data held in this
 * provider's fields. The factory passes the stored values to the view model constructor, ignores
 * the requested class and casts the result.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.BridgeExerciseViewModel
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage

class BridgeExerciseViewModelProvider(
    val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val answerCache: ExerciseAnswerStore,
    private val optionExcludeStorage: OptionExcludeStorage
) {
    fun createViewModel(baseActivity: BaseActivity): BridgeExerciseViewModel {
        // ViewModelProvider keeps view models in the activity's store, so the factory runs only
        // when no BridgeExerciseViewModel exists there yet. Later calls return the existing
        // instance, which keeps its original arguments.
        return ViewModelProvider(baseActivity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BridgeExerciseViewModel(
                    tiCourse,
                    exercise,
                    chapterQuestionSuite,
                    questions,
                    userAnswerState,
                    answerCache,
                    optionExcludeStorage
                ) as T
            }
        }).get(BridgeExerciseViewModel::class.java)
    }
}
