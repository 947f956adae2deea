package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route

/**
 * Opens one of the user's quick questions (the askId of user_quick_questions/{askId}, as a quick-ask
 * chat refers to it) on the quick-ask solution screen, which loads the question by that id. The
 * request's other parameters go along.
 */
@Route("/userQuickQuestion/{askId}")
class UserQuickQuestionRouting : ActionInterceptor {

    @PathVariable
    private var askId: Long = 0

    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        apiRequest: ApiRequest?,
        extras: Bundle?,
        callback: RouterCallback?,
    ): Boolean {
        // Without a request or an id there is nothing to show, so the route is not handled.
        if (apiRequest == null || askId <= 0) {
            return false
        }
        return Router.getInstance().open(
            context,
            launcher,
            ApiRequest.Builder(apiRequest).setUrl("/quickAsk/solution/$askId").build(),
            callback,
        )
    }
}
