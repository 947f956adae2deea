/*
 * Passes the IM SDK's snapshot URL result to the caller, turning a null URL into an empty string.
 * It then logs the outcome with the message's extras; the log keeps the raw URL, which may be
 * null.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMValueCallback

internal class SnapshotUrlCallback(
    private val callback: ResultCallback8<String>,
    private val message: VideoIMMessage
) : V2TIMValueCallback<String> {
    override fun onSuccess(s: String?) {
        callback.onSuccess(s ?: "")
        ImLogger.logApiSuccess("Get video snapshot url.", message.extras + ("url" to s))
    }

    override fun onError(code: Int, s: String?) {
        callback.onError(code, s)
        ImLogger.logApiError("Get video snapshot url.", code, s, message.extras)
    }
}
