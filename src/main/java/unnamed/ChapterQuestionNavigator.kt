/*
 * Turns a question id into its index in the suite and moves the activity there; if the activity is
 * not an ExerciseHost3, nothing happens.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity

class ChapterQuestionNavigator(private val baseActivity: BaseActivity, private val chapterQuestionSuite: ChapterSuiteList) {
    fun jumpToQuestion(id: Long) {
        val indexOfQuestion: Int = chapterQuestionSuite.getQuestionIndex(id)
        val activity = baseActivity as? ExerciseHost3
        activity?.setCurrentIndex(indexOfQuestion)
    }
}
