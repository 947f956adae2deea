/*
 * Carries a required chunk id and replay version on top of Urls. Its companion holds resource-type
 * string constants such as video, cmd, rtp, rtp_new and media.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChunkData(val chunkId: Int,
                     val replayVersion: Int) : Urls() {
    companion object {
        const val RESOURCE_TYPE_VIDEO = "video"
        const val RESOURCE_TYPE_CMD = "cmd"
        const val RESOURCE_TYPE_RTP = "rtp"
        const val RESOURCE_TYPE_RTP_NEW = "rtp_new"
        const val RESOURCE_TYPE_MEDIA = "media"
        const val RESOURCE_TYPE_UNKOWN = ""
    }
}
