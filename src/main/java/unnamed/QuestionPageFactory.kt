/*
 * Holds everything a CetPadSuiteView needs and builds one on demand. It passes the activity,
 * chapter suite list, exercise state, answer holder, action bar UI and state syncer straight
 * through in constructor order. Each create call constructs a new view that shares the same
 * collaborators.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI

class QuestionPageFactory(
    private val baseActivity: BaseActivity,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val exerciseFeatures: ExerciseState,
    private val cetSuiteAnswerState: AnswerHolder,
    private val cetSuiteQuestionActionBarUI: CetSuiteQuestionActionBarUI,
    private val questionStateSyncer: CetQuestionStateSyncer,

    ) {
    fun create(): CetPadSuiteView {
        return CetPadSuiteView(
            baseActivity,
            chapterQuestionSuite,
            exerciseFeatures,
            cetSuiteAnswerState,
            cetSuiteQuestionActionBarUI,
            questionStateSyncer,
        )
    }
}
