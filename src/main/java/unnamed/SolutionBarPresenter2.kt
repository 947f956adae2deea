/*
 * Sets up the solution exercise bar. bind inflates the menu, attaches the timer UI with the
 * download flag from DataService, wires the answer-card item and hands the more view to the menu
 * controller. Picking a question on the answer card maps its index through SolutionGroupList to a
 * page position and sets that position with false as the second argument.
 */
package unnamed

import android.view.View
import com.vallenix.android.exercise.objective.solution.AnswerCardUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SolutionBarPresenter2 constructor(
    private val tiCourse: String,
    exerciseFeatures: DataService,
    positionState: PagePositionController,
    uniSolutionDataSource: SolutionGroupList,
    private val answerCardUI: AnswerCardUI,
    downloaderUI: ExerciseTimer,
    private val titleBarMoreMenuUI: SolutionMenuController
) : ExerciseBarBinder4 {
    private val exerciseFeatures: DataService
    private val positionState: PagePositionController
    private val uniSolutionDataSource: SolutionGroupList
    private val downloaderUI: ExerciseTimer

    init {
        this.exerciseFeatures = exerciseFeatures
        this.positionState = positionState
        this.uniSolutionDataSource = uniSolutionDataSource
        this.downloaderUI = downloaderUI
    }

    @SensorsDataInstrumented
    private fun onAnswerCardClick(view: View?) {
        // Tracking runs once the card is shown; the selection callback runs later, when a question
        // is picked.
        answerCardUI.showAnswerCard { questionIndex: Int -> this.onQuestionIndexSelected(questionIndex) }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onQuestionIndexSelected(questionIndex: Int) {
        positionState.setCurrentPosition(
            uniSolutionDataSource.indexOfQuestionPosition(questionIndex),
            false
        )
    }

    override fun bind(exerciseBar: ExerciseBar) {
        // The menu must be inflated first so the item lookups below find their views.
        exerciseBar.inflateMenu(R.menu.exercise_pad_solution_global_bar)
        downloaderUI.attach(exerciseBar, exerciseFeatures.isDownloadEnabled())
        exerciseBar.setItemClickListener(
            R.id.question_bar_answercard
        ) { view: View? -> this.onAnswerCardClick(view) }
        // Throws if the inflated menu has no question_bar_more view.
        val moreView = exerciseBar.findViewById<View>(R.id.question_bar_more)!!
        titleBarMoreMenuUI.bindMoreView(moreView)
    }
}
