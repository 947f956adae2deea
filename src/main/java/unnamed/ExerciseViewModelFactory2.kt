/*
 * Holds one exercise's data and makes the EnglishExercise session view model scoped to an
 * activity. The constructor passes every value up to ExerciseContext and also keeps them in its
 * own fields, which the inner factory reads. createViewModel asks ViewModelProvider for an
 * ExerciseSession on the given activity. The factory therefore builds a session only on the first
 * request per activity, and later calls get the stored one.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.split.question.common.logic.RxExerciseTimer
import androidx.lifecycle.ViewModel as BaseViewModel

class ExerciseViewModelFactory2(
    tiCourse: String,
    @JvmField
    val exercise3: Exercise,
    @JvmField
    val chapterQuestionSuite2: ChapterSuiteList,
    @JvmField
    val questionSuites3: List<QuestionSuite>,
    @JvmField
    val questions3: List<Question>,
    @JvmField
    val userAnswerState3: UserAnswerRepository2,
    @JvmField
    val answerCache3: ExerciseAnswerProvider,
    @JvmField
    val optionExcludeStorage2: OptionExcludeStorage,
) :
    ExerciseContext(
        tiCourse,
        exercise3,
        chapterQuestionSuite2,
        questionSuites3,
        questions3,
        userAnswerState3,
        answerCache3,
        optionExcludeStorage2
    ) {

    /**
     * Copy of the tiCourse parameter: a plain constructor parameter is not a property, so the
     * anonymous factory could not read it otherwise.
     */
    @JvmField
    val tiCourse2: String = tiCourse


    /**
     * Repeated calls with the same activity yield one shared session, so every caller on that
     * activity works on the same answers and timer.
     */
    fun createViewModel(baseActivity: BaseActivity): ExerciseSession {
        return ViewModelProvider(baseActivity, object : ViewModelProvider.Factory {
            // Ignores modelClass and always returns an EnglishExercise, cast unchecked to T, so
            // this only suits classes EnglishExercise can be assigned to. The session gets a timer, as
            // CetEnglishExerciseContainer's own fallback session does: saving an answer reads it.
            override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                return EnglishExercise(
                    tiCourse2,
                    exercise3,
                    this@ExerciseViewModelFactory2.chapterQuestionSuite2,
                    this@ExerciseViewModelFactory2.questionSuites3,
                    this@ExerciseViewModelFactory2.questions3,
                    this@ExerciseViewModelFactory2.userAnswerState3,
                    this@ExerciseViewModelFactory2.answerCache3,
                    this@ExerciseViewModelFactory2.optionExcludeStorage2
                ).apply { setTimer(RxExerciseTimer()) } as T
            }
        }).get(ExerciseSession::class.java)
    }
}
