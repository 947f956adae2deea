/*
 * Opens an exercise's report through the Router. The route comes from ExerciseHelper. For sheets
 * of type 3 it is rebuilt on the same URL, with sheetType, keypointId and the launching activity's
 * from extra added as parameters.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.gwy.question.exercise.ExerciseHelper

class ExerciseReportOpener2(private val tiCourse: String, private val exercise: Exercise) : OpenReport {
    override fun open(context: Context) {
        var url = ExerciseHelper.buildExerciseRoute(tiCourse, exercise)
        val sheet = exercise.sheet
        if (3 == sheet.type) {
            url = ApiRequest.Builder()
                .setUrl(url.url)
                .putParam("sheetType", sheet.type)
                .putParam("keypointId", sheet.keypointId)
                .putParam("from", (context as? Activity)?.intent?.getStringExtra("from"))
                .build()
        }
        Router.getInstance().open(context, url)
    }
}
