/*
 * Adds a PDF download action to an exercise bar. The download item is shown only when the course
 * allows downloads. A click builds question PDF info from the course, exercise id, province, the
 * running status's data version and the sheet name, starts the download from the activity, then
 * records the click for analytics.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.mkds.R
import com.vallenix.android.split.gwy.mkds.data.RunningStatus
import com.vallenix.android.split.question.common.pdf.PdfDownloader
import com.vallenix.android.split.question.common.pdf.PdfInfo
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PdfDownloadBar(
    tiCourse: String,
    exercise: Exercise,
    exerciseFeatures: DataService,
    private val provinceId: Long,
    private val runningStatus: RunningStatus,
    baseActivity: BaseActivity
) : ExercisePdfOpener(tiCourse, exercise, exerciseFeatures, baseActivity) {

    override fun bindDownloadButton(exerciseBar: ExerciseBar) {
        // Visibility is set on each bind, and the click listener is attached whether or not the
        // item is visible.
        exerciseBar.setItemVisible(R.id.question_bar_download, AbilityUtils.isDownloadable(tiCourse))
        exerciseBar.setItemClickListener(R.id.question_bar_download) {
            val pdfInfo = PdfInfo.MkdsPdfInfo.createQuestion(
                tiCourse,
                exercise.id,
                provinceId,
                runningStatus.dataVersion,
                exercise.sheet.name
            )
            PdfDownloader.download(baseActivity, pdfInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
