/*
 * Holds stateless helpers that build parts of an exercise screen. They cover a result callback
 * that closes the activity, a choice of input control based on the exercise's features, a PDF
 * download action and an empty note loader. Each helper builds its result only from its arguments
 * and keeps nothing between calls.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.question.common.data.Note
import com.vallenix.android.question.common.pdf.PdfDownloader

abstract class ExerciseFeatureBase {

    companion object {
        fun createResultCallback(baseActivity: BaseActivity): ActivityScopedObject {
            // The second callback argument is ignored. The result code is set before finish() so
            // that the calling screen receives it.
            return ActivityScopedObject { resultCode, _ ->
                baseActivity.setResult(resultCode)
                baseActivity.finish()
            }
        }


        fun selectInputControl(exercise: Exercise, subjectiveInputControlUI: Provider4<SolutionPresenter>, manualInputControlUI: Provider4<SolutionViewFactory3>): PageTransitionAnimator {
            val feature = exercise.features
            // A null features object falls back to the subjective control, the same as a false
            // flag.
            if (feature != null && feature.isManualReviewAndAnswerWithImage) {
                return manualInputControlUI.get()
            } else {
                return subjectiveInputControlUI.get()
            }
        }

        /**
         * Availability is DownloadController's default. Opening starts a download
         * for the given URLs.
         */
        fun createPdfAction(tiCourse: String, exercise: Exercise, baseActivity: BaseActivity, pdfUrls: List<String>): DownloadController {
            return object : DownloadController {
                override fun isVisible(): Boolean {
                    return super.isVisible()
                }

                override fun download() {
                    PdfDownloader.download(baseActivity, ExercisePdfInfo(tiCourse, exercise, pdfUrls))
                }
            }
        }

        fun nopNoteStore(): DataMap<Long, Note> {
            // The cast checks only the DataMap type; erasure leaves the Long and Note type
            // arguments unchecked at runtime.
            return LiveDataLoaders.createEmptyLoader() as DataMap<Long, Note>
        }
    }
}
