/*
 * Opens the wait-report page for an exercise at "/mkds/{tiCourse}/wait/report/{id}". For example,
 * course "c" and id 7 give "/mkds/c/wait/report/7".
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.split.question.data.Exercise

class WaitReportOpener(private val tiCourse: String, private val exercise: Exercise) :
    RouteOpener {
    var submitted = false
    override fun open(context: Context?) {
        Router.getInstance().openUrl(context, "/mkds/" + tiCourse + "/wait/report/" + exercise.id)
    }
}
