/*
 * Sends the "action.download.cet.app" action for an HTTP 412 download failure and returns true.
 * Any other throwable, HTTP or not, returns false and nothing is sent.
 */
package unnamed

import com.vallenix.android.common.AppRuntime
import retrofit2.adapter.rxjava2.HttpException

object DownloadErrorHandler {

    @JvmStatic
    fun handleDownloadError(throwable: Throwable): Boolean {
        if ((throwable as? HttpException)?.code() == 412) {
            AppRuntime.getInstance().sendAction("action.download.cet.app")
            return true
        }
        return false
    }
}
