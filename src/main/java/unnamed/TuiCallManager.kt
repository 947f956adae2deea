/*
 * Calls TUICore's TUICallingService by name. One call turns the float window on, another starts an
 * audio call to a single user ID, and the default variant only delegates.
 */
package unnamed

import com.tencent.qcloud.tuicore.TUICore

object TuiCallManager {

    fun enableFloatWindow() {
        val params: MutableMap<String?, Any?> = HashMap()
        params["enableFloatWindow"] = true
        TUICore.callService("TUICallingService", "methodEnableFloatWindow", params)
    }

    fun startAudioCall(identify: String) {
        TUICore.callService(
            "TUICallingService", "call", mapOf(
                "userIDs" to arrayOf(identify),
                "type" to "audio",
            )
        )
    }

    fun enableFloatWindowDefault() {
        enableFloatWindow()
    }

}
