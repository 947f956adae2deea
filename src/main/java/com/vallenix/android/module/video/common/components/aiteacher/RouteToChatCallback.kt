/*
 * Router callback that passes false (resume) to the pause lambda when routing succeeds; errors
 * leave playback untouched.
 */
package com.vallenix.android.module.video.common.components.aiteacher

import com.vallenix.android.router.RouterException
import unnamed.RouterCallback

class RouteToChatCallback(
    private val switchPlayStatusFunction: (pause: Boolean) -> Unit
) : RouterCallback {
    override fun onSuccess() {
        switchPlayStatusFunction(false)
    }

    override fun onError(e: RouterException?) {

    }
}
