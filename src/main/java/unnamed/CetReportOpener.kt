/*
 * Opens an exercise report page through the router. It picks either an ability-specific report
 * path or a generic report endpoint, and adds the shared exercise parameters in both cases.
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import java.util.Locale

class CetReportOpener(val tiCourse: String, val exercise: Exercise, val params: CetExerciseParams) : RouteOpener {
    override fun open(context: Context) {
        // A positive abilityId puts both ids in the path: tiCourse "cet4", abilityId 7 and
        // exercise id 12 give "/cet4/ability/exercise/report/7/12". Locale.US keeps the %d digits
        // ASCII. Zero or negative ids take the other path, with exerciseId passed as a parameter.
        if (params.abilityId > 0) {
            val url = String.format(
                    Locale.US,
                    "/%s/ability/exercise/report/%d/%d",
                    tiCourse, params.abilityId, exercise.id)
            val urlBuilder = ApiRequest.Builder().setUrl(url)
            CetExerciseParams.addCommonParams(urlBuilder, params)
            Router.instance().open(context, urlBuilder.build())
        }else {
            val urlBuilder = ApiRequest.Builder().setUrl(
                    TiCourseUrls.buildCourseUrl("/{tiCourse}/ability/new/exercise/report", tiCourse))
                    .putParam("exerciseId", exercise.getId())
            CetExerciseParams.addCommonParams(urlBuilder, params)
            Router.instance().open(context, urlBuilder.build())
        }
    }
}
