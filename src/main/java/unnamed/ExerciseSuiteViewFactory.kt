/*
 * Builds long-read suite views. It holds the shared activity, dialog, answer, position, mark,
 * favorite and navigation objects, so each call only supplies a suite and a pad flag. Every view
 * it creates receives those same shared instances plus a per-suite state obtained from the
 * exercise state.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.CetLongReadQuestionSuiteView
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage

class ExerciseSuiteViewFactory constructor(
    private val activity: BaseActivity,
    private val dialogManager: DialogManager,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val userAnswerState: UserAnswerRepository2,
    private val exerciseFeatures: ExerciseState,
    private val paragraphState: AnswerStateManager,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val favoriteUI: CetFavoriteUI,
    private val markUI: MarkController,
    private val markState: QuestionCollectStore,
    private val collectViewModel: CollectViewModel,
    private val positionState: CetEnglishPositionState,
    private val answerCardUI: CetAnswerCardUI,
    private val questionSwitch: ChapterQuestionNavigator,
    private val cetSuiteAnswerState: AnswerHolder,
) {
    /**
     * padMode defaults to false and is passed through unchanged as the view's last constructor
     * argument.
     */
    fun createSuiteView(
        suite: QuestionSuite,
        padMode: Boolean = false,
    ): CetLongReadQuestionSuiteView {
        // The state comes from getOrCreateSuiteState on every call, so the exercise state, not
        // this factory, decides whether repeat calls for one suite share state.
        val suiteState = exerciseFeatures.getOrCreateSuiteState(suite)
        // Arguments are positional and must match the view's constructor order; suiteState goes
        // between questionSwitch and cetSuiteAnswerState.
        return CetLongReadQuestionSuiteView(
            activity,
            dialogManager,
            chapterQuestionSuite,
            userAnswerState,
            exerciseFeatures,
            paragraphState,
            optionExcludeStorage,
            favoriteUI,
            markUI,
            markState,
            collectViewModel,
            positionState,
            answerCardUI,
            questionSwitch,
            suiteState,
            cetSuiteAnswerState,
            padMode
        )
    }
}
