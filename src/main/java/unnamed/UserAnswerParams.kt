/*
 * Carries the hideUserAnswer flag from an activity's intent extras: parseFromActivity builds an
 * instance with the field false, then Router injects the @RequestParam field from the extras; key
 * names the same extra.
 */
package unnamed

import android.app.Activity
import com.vallenix.android.router.annotation.RequestParam

class UserAnswerParams {
    val isHideUserAnswer: Boolean
        get() = hideUserAnswer

    @RequestParam
    private var hideUserAnswer: Boolean = false

    companion object {
        val key: String = "hideUserAnswer"

        @JvmStatic
        fun parseFromActivity(activity: Activity): UserAnswerParams {
            val result = UserAnswerParams()
            Router.getInstance().inject(activity.intent.extras, result)
            return result
        }
    }
}
