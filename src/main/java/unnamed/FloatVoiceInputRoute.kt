/*
 * Router action for the float voice input path: it shows a floating voice input popup for the
 * identify path variable and reports whether it took the route.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.chat.floating.FloatVoiceInputPopup
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route

@Route("/float/voice/input/{identify}")
class FloatVoiceInputRoute : ActionInterceptor {

    @PathVariable
    private var identify: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        if (identify.isNullOrEmpty()) {
            return false
        }
        // Without an FbActivity context, or with a null or empty identify, it returns false and
        // leaves the route unhandled.
        if (context is FbActivity) {
            FloatVoiceInputPopup(context, identify).show()
            return true
        }
        return false
    }

}
