/*
 * Sets up the download item on an exercise bar: it is visible only when PDF URLs exist, and
 * tapping it downloads them through PdfDownloader and logs an event.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.question.common.pdf.PdfDownloader
import com.vallenix.android.split.question.common.view.ExerciseBar

internal class PdfDownloadBarAction(
    tiCourse: String,
    exercise: Exercise,
    pdfUrls: List<String>,
    baseActivity: BaseActivity,
    exerciseFeatures: DataService,
    practiceEvents: PracticeEvents
) : ExerciseDownloadBar(tiCourse, exercise, exerciseFeatures, baseActivity, practiceEvents) {

    /**
     * The constructor values are stored here for the click listener; practiceEvents is kept as
     * featureMonitor.
     */
    private val tiCourse: String
    private val exercise: Exercise
    private val pdfUrls: List<String>
    private val baseActivity: BaseActivity
    private val featureMonitor: PracticeEvents
    
    init {
        this.tiCourse = tiCourse
        this.exercise = exercise
        this.pdfUrls = pdfUrls
        this.baseActivity = baseActivity
        this.featureMonitor = practiceEvents
    }
    
    override fun bindExerciseBar(bar: ExerciseBar) {
        // An empty URL list hides the item, so the click path below serves only exercises that
        // have PDFs.
        bar.setItemVisible(R.id.question_bar_download, pdfUrls.isNotEmpty())
        // The pdf info is built at click time from the course, the exercise and the URLs, and the
        // download runs against the activity.
        bar.setItemClickListener(R.id.question_bar_download) { v ->
            val info = ExercisePdfInfo(tiCourse, exercise, pdfUrls)
            PdfDownloader.download(baseActivity, info)
            // Logs fb_download_question after the download is started.
            featureMonitor.logEvent("fb_download_question")
        }
    }
}
