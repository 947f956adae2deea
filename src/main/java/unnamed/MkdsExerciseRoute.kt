/*
 * Router handler for /{tiCourse}/mkds/{id}/question URLs. The path supplies the course and a
 * numeric id, and dispatchWithExtras opens the objective exercise container with a loader creator
 * built from both values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.gwy.mkds.question.MkdsExerciseLoaderCreator

/**
 * The id segment must be all digits to match this route.
 */
@Route(value = ["/{tiCourse}/mkds/{mkdsId:\\d+}/question"], priority = 1000)
internal class MkdsExerciseRoute : ActionInterceptor {
    
    /**
     * Filled from the path by the router before dispatch; because tiCourse is lateinit, reading it
     * before then would throw.
     */
    @PathVariable
    private lateinit var tiCourse: String
    
    @PathVariable
    private var mkdsId: Long = 0
    
    /**
     * Delegates unchanged to the interface's default dispatch.
     */
    override fun dispatch(
        context: Context?,
        apiRequest: ApiRequest?,
        routerCallback: RouterCallback?
    ) = super.dispatch(context, apiRequest, routerCallback)
    
    /**
     * Runs inside ContextRouter.tryOpen under the key "mkds_exercise". The block copies the
     * incoming extras, attaches the loader creator, launches with the request code and the
     * callback bundle, and returns true to report that it handled the route.
     */
    override fun dispatchWithExtras(
        context: Context,
        routeLauncher: RouteLauncher,
        apiRequest: ApiRequest,
        bundle: Bundle,
        routerCallback: RouterCallback?
    ) = ContextRouter.tryOpen(context, bundle, "mkds_exercise", routeLauncher, apiRequest) {
        val intent = Intent(context, ObjectiveExerciseContainer::class.java)
        intent.putExtras(bundle)
        IntentExtras.putLoaderCreator(intent, MkdsExerciseLoaderCreator(tiCourse, mkdsId))
        routeLauncher.launch(intent, apiRequest.requestCode, apiRequest.callback?.toBundle())
        true
    }
}
