/*
 * Opens a PDF for an exercise from the exercise bar's download item, and chooses how that PDF is
 * obtained from the exercise's sheet. bindDownloadButton shows the item only when the feature
 * service reports downloads enabled, and routes clicks to openPdf. Subclasses may override the
 * binding.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper
import com.vallenix.android.split.question.common.pdf.PdfDownloader
import com.vallenix.android.split.question.common.pdf.PdfInfo
import com.vallenix.android.split.question.common.view.ExerciseBar

open class ExercisePdfOpener(
    val tiCourse: String,
    val exercise: Exercise,
    val exerciseFeatures: DataService,
    val baseActivity: BaseActivity
) {

    open fun bindDownloadButton(
        exerciseBar: ExerciseBar
    ) {
        exerciseBar.setItemVisible(
            R.id.question_bar_download,
            exerciseFeatures.isDownloadEnabled(),
        ).setItemClickListener(R.id.question_bar_download) {
            openPdf()
        }
    }

    fun openPdf() {
        // Branches are checked in order, so sheets of type 3 or 163 take their own route even when
        // paperId is positive.
        when {
            // Type 3 goes through ExerciseHelper.exportPdf, and the PdfInfo that its callback
            // receives is handed to the downloader.
            exercise.sheet.type == 3 -> ExerciseHelper.exportPdf(baseActivity, tiCourse, exercise) { pdfInfo: PdfInfo ->
                PdfDownloader.download(
                    baseActivity,
                    pdfInfo
                )
            }
            exercise.sheet.type == 163 -> PdfDownloader.download(
                baseActivity,
                PdfInfo.ExercisePdfInfo.createQuestion(tiCourse, exercise.id, exercise.sheet.name)
            )
            // Any other sheet with a positive paper id downloads the paper PDF. A zero or negative
            // id falls to the question PDF, the same as type 163.
            exercise.sheet.paperId > 0 -> PdfDownloader.download(
                baseActivity,
                PdfInfo.PaperPdfInfo.create(tiCourse, exercise.sheet.paperId, exercise.sheet.name)
            )
            else -> PdfDownloader.download(
                baseActivity,
                PdfInfo.ExercisePdfInfo.createQuestion(tiCourse, exercise.id, exercise.sheet.name)
            )
        }
    }
}
