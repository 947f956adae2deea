/*
 * Models a socket message as a type string plus a payload held as JSON text, with constants for
 * the known type values. encode builds an outgoing message from a map, and writeJson serializes an
 * instance through JsonHelper.
 */
package com.vallenix.android.business.ke.socket

import com.vallenix.android.network.IJsonable
import com.vallenix.json.JsonString
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.JsonUtil2

@JsonClass(generateAdapter = true)
class SocketMessage : IJsonable {

    companion object {

        const val TYPE_SMART_PEN_QUICK_QUESTION = "QUICK_QUESTION"  //快问模通知的type

        const val TYPE_COIN_GET = "POINTS" //金币改变的type

        const val TYPE_SMART_PEN_EXERCISE = "TIKU_EXERCISE"  //大的快问模通知 页面切换等等

        const val TYPE_MNMS_EXERCISE = "EXERCISE"      //AI讲解界面的socket通知

        const val TYPE_INTERVIEW_JAM = "INTERVIEW_JAM"      //点对点约面界面的socket通知

        @JvmStatic
        fun encode(type: String, payload: Any): String {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["payload"] = payload
            return JsonUtil2.toJsonString(map)
        }
    }

    @JvmField
    var type: String? = null

    /**
     * The JsonString qualifier routes payload through the adapter registered for that annotation;
     * it defaults to empty, not null.
     */
    @JvmField
    @JsonString
    var payload: String = ""

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
