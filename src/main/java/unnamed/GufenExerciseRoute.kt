package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.gwy.mkds.question.MkdsExerciseLoaderCreator

/**
 * The score-estimate (gufen) exam: MkdsExerciseRoute's screen with the loader's forecast flag on
 * (the forecast running list and data version, the FORCAST business type). No legacy table holds
 * a gufen exercise path, so it opens the container directly.
 */
@Route(value = ["/{tiCourse}/gufen/{mkdsId}/exercise"], priority = 1000)
internal class GufenExerciseRoute : ActionInterceptor {

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var mkdsId: Long = 0

    override fun dispatchWithExtras(
        context: Context,
        routeLauncher: RouteLauncher,
        apiRequest: ApiRequest,
        bundle: Bundle,
        routerCallback: RouterCallback?
    ): Boolean {
        val intent = Intent(context, ObjectiveExerciseContainer::class.java)
        intent.putExtras(bundle)
        IntentExtras.putLoaderCreator(intent, MkdsExerciseLoaderCreator(tiCourse, mkdsId, forecast = true))
        routeLauncher.launch(intent, apiRequest.requestCode, apiRequest.callback?.toBundle())
        return true
    }
}
