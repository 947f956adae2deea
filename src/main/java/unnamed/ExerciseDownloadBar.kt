/*
 * Connects an ExerciseBar's download item to a PDF download for one exercise, choosing the PDF by
 * sheet type and paper id. bindExerciseBar must be called before any click can happen. Each click
 * downloads first, then logs "fb_download_question", then records click tracking.
 */
package unnamed

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.ExerciseHelper
import com.vallenix.android.question.common.pdf.PdfDownloader
import com.vallenix.android.question.common.pdf.PdfInfo
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

open class ExerciseDownloadBar(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val baseActivity: BaseActivity,
    protected val practiceEvents: PracticeEvents
) {

    /**
     * The download item is shown when exerciseFeatures.isDownloadEnabled(), and its click calls
     * onDownloadClick.
     */
    open fun bindExerciseBar(exerciseBar: ExerciseBar) {
        exerciseBar
            .setItemVisible(R.id.question_bar_download, exerciseFeatures.isDownloadEnabled())
            .setOnItemClick(R.id.question_bar_download) { view -> onDownloadClick(view) }
    }

    @SensorsDataInstrumented
    private fun onDownloadClick(view: View) {
        // The download is started before "fb_download_question" is passed to practiceEvents.logEvent and
        // before click tracking.
        downloadPdf()
        practiceEvents.logEvent("fb_download_question")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun downloadPdf() {
        // Sheet type 3 goes through ExerciseHelper.exportPdf, whose callback hands the result to
        // openPdf. Type 163 always uses the question PDF built from the exercise id.
        when {
            exercise.sheet.type == 3 -> {
                ExerciseHelper.exportPdf(baseActivity, tiCourse, exercise) {
                    openPdf(it)
                }
            }
            exercise.sheet.type == 163 -> {
                val pdfInfo = PdfInfo.ExercisePdfInfo.createQuestionInfo(
                    tiCourse,
                    exercise.id,
                    exercise.sheet.name
                )
                PdfDownloader.download(baseActivity, pdfInfo)
            }
            else -> {
                // Other types use the paper PDF when paperId is positive, e.g. paperId 12 builds a
                // paper info. A paperId of 0 falls back to the question info.
                val pdfInfo = if (exercise.sheet.paperId > 0)
                    PdfInfo.PaperPdfInfo.createPaperInfo(tiCourse, exercise.sheet.paperId, exercise.sheet.name)
                else
                    PdfInfo.ExercisePdfInfo.createQuestionInfo(tiCourse, exercise.id, exercise.sheet.name)
                PdfDownloader.download(baseActivity, pdfInfo)
            }
        }
    }

    /**
     * Sends the PdfInfo from exportPdf to PdfDownloader.download, the same call the other branches
     * make directly.
     */
    private fun openPdf(pdfInfo: PdfInfo) {
        PdfDownloader.download(baseActivity, pdfInfo)
    }
}
