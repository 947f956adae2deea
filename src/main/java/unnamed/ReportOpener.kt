package unnamed

import android.content.Context
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport

/**
 * The main-side twin of [WaitReportOpener] (which takes the split Exercise): opens the mkds
 * waiting-report page of an exercise once it is submitted.
 */
class ReportOpener(private val tiCourse: String, private val exercise: Exercise) : OpenReport {
    /**
     * Set when the exercise was submitted on time-up; open does not read this flag.
     */
    var submitted = false

    override fun open(context: Context?) {
        Router.getInstance().openUrl(context, "/mkds/" + tiCourse + "/wait/report/" + exercise.id)
    }
}
