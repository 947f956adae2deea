package unnamed

import com.tencent.imsdk.v2.V2TIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData

/**
 * Reads a call log from a custom message's data; null when there is no data or no status text.
 */
object CallLogParser {

    fun parse(sdkMessage: V2TIMMessage): FbIMCustomData.OnlineCallLogInfo? {
        val data = sdkMessage.customElem?.data ?: return null
        val info = JsonConfig.moshi.adapter(FbIMCustomData.OnlineCallLogInfo::class.java).fromJson(String(data, Charsets.UTF_8))
        return if (info?.statusContent == null) null else info
    }
}
