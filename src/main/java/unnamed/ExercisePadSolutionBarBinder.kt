/*
 * Sets up the title bar of the pad exercise-solution screen. It inflates the bar's menu, shows the
 * download item only when PDF URLs exist, and wires the download and answer-card clicks. It also
 * hands the more-menu view to the menu controller. Picking a question on the answer card turns the
 * card's number into a page position through SolutionGroupList and moves PagePositionController
 * there.
 */
package unnamed

import android.view.View

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.AnswerCardUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.pdf.PdfDownloader
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 配置bar
 */
class ExercisePadSolutionBarBinder(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val pdfUrls: List<String>,
    private val activity: BaseActivity,
    private val positionState: PagePositionController,
    private val solutionDataSource: SolutionGroupList,
    private val answerCardUI: AnswerCardUI,
    private val titleBarMoreMenuUI: SolutionMenuController
) : ExerciseBarBinder4 {

    override fun bind(exerciseBar: ExerciseBar) {
        exerciseBar.inflateMenu(R.menu.exercise_pad_solution_global_bar)
        // With an empty URL list the download item stays hidden, so onDownloadClick is only
        // reachable when there is at least one URL.
        exerciseBar.setItemVisible(R.id.question_bar_download, pdfUrls.isNotEmpty())
        exerciseBar.setItemClickListener(R.id.question_bar_download) { view: View -> onDownloadClick(view) }
        exerciseBar.setItemClickListener(R.id.question_bar_answercard) { view: View -> onAnswerCardClick(view) }
        // The inflated menu must contain the more item; otherwise the non-null assertion throws
        // while binding.
        val moreMenuView = exerciseBar.findViewById<View>(R.id.question_bar_more)!!
        titleBarMoreMenuUI.bindMoreView(moreMenuView)
    }

    @SensorsDataInstrumented
    private fun onDownloadClick(view: View) {
        val downloadPdfInfo =
            ExercisePdfInfo(tiCourse, exercise, pdfUrls)
        PdfDownloader.download(activity, downloadPdfInfo)
        // The click is reported to Sensors analytics after the download starts, so a throw in
        // PdfDownloader skips the report.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAnswerCardClick(view: View) {
        // The answer card calls back with the chosen question number, which is routed to
        // jumpToQuestion.
        answerCardUI.showAnswerCard { integer: Int -> jumpToQuestion(integer) }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun jumpToQuestion(integer: Int) {
        // The card's number is mapped to a pager index, not used directly, and false is passed as
        // the second argument to setCurrentPosition.
        positionState.setCurrentPosition(solutionDataSource.indexOfQuestionPosition(integer), false)
    }
}
