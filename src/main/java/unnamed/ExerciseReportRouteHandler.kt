/*
 * Handles report links whose last path segment is a numeric exercise id by opening a second route
 * that receives that id. Any fields of the page, bundle, launcher and callback arguments go
 * unused; only the exerciseId field reaches the new request.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

/**
 * The digit-only pattern means paths with a non-numeric id do not match this route.
 */
@Route("/jingpinban/shenlun/report/{exerciseId:\\d+}")
class ExerciseReportRouteHandler : ActionInterceptor {
    @RequestParam
    private var exerciseId: Long = 0

    override fun dispatchWithExtras(context: Context, launcher: RouteLauncher,
                                    page: ApiRequest, bundle: Bundle,
                                    callback: RouterCallback?): Boolean {
        Router.getInstance().open(context, ApiRequest.Builder()
                .setUrl("/report/exercise/shenlun/exerciseId2Key")
                .putParam("exerciseId", exerciseId)
                .build())
        // Returns true right after the open call, without checking its result.
        return true
    }
}
