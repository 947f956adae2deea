/*
 * Controls downloading the solution PDF for an exercise.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.question.common.pdf.PdfDownloader

class PdfLauncher constructor(val tiCourse: String, val exercise: Exercise, val activity: BaseActivity) : DownloadController {
    /**
     * Visibility is whatever SubjectFilter.isExcluded returns for the course.
     */
    override fun isVisible(): Boolean {
        return SubjectFilter.isExcluded(this.tiCourse)
    }
    /**
     * Builds the PDF info from exercise id, course and sheet name, then passes it to PdfDownloader
     * with the activity.
     */
    override fun download() {
        val activity = this.activity
        val exerciseId = this.exercise.id
        val tiCourse = this.tiCourse
        val sheetName = this.exercise.sheet.name
        val pdfInfo = MkdsSolutionPdfInfo(exerciseId, tiCourse, sheetName)
        PdfDownloader.download(activity, pdfInfo)
    }
}
