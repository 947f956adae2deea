/*
 * Opens a new ExerciseSuitePopup for one question suite, built from the activity, course, suite
 * list, view factory, timers, paragraph indicator and word-picking binder held by the launcher.
 * The caller learns of the dismissal through a Boolean callback.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI

class SuiteDialogLauncher(
    val activity: BaseActivity,
    val tiCourse: String,
    val chapterQuestionSuite: ChapterSuiteList,
    val suiteViewFactory: PadSuiteViewFactory,
    val countdownTimer: ElapsedTimer,
    val timerView: ExercisePauseController,
    val paragraphIndicator: CetParagraphIndicatorUI,
    val pickWordUI: CourseTagBinder
) {
    fun showSuiteDialog(questionSuite: QuestionSuite, dismissCallback: (Boolean) -> Unit) {
        val exerciseSuitePopup = ExerciseSuitePopup(
            activity,
            tiCourse,
            chapterQuestionSuite,
            questionSuite,
            suiteViewFactory,
            countdownTimer,
            timerView,
            paragraphIndicator,
            pickWordUI
        )
        // The callback always receives true, however the popup was dismissed.
        exerciseSuitePopup.setOnDismissListener { dialog ->
            dismissCallback(true)
        }
        exerciseSuitePopup.show()
    }
}
