package com.vallenix.android.module.im.common.conversation.data

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize
import unnamed.IChatItemSummary

@Parcelize
class ChatItemSummary(
    override val userId: String?,
    override val groupId: String?,
    override val showName: String,
) : IChatItemSummary, Parcelable {

    companion object {
        // type 为 2 时是单聊，为 1 时是群聊
        @JvmStatic
        fun fromTyped(identify: String, type: Int, showName: String): ChatItemSummary =
            ChatItemSummary(
                userId = if (type == 2) identify else null,
                groupId = if (type == 1) identify else null,
                showName = showName,
            )
    }
}
