/*
 * Wraps an IM SDK conversation and exposes it through app-level properties, most of which read the
 * SDK object again on every access. The last message and the group mention list are converted
 * once, on first access, and then kept. `label`, `groupInfo` and `extraInfo` are mutable slots
 * that this class never fills; callers assign them. Drafts are written back through the module's
 * conversation manager, and `toString` produces a short log line.
 */
package com.vallenix.android.module.im.common.conversation.data

import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMConversation
import unnamed.FbIMMessageFactory
import unnamed.FriendInfo
import unnamed.GroupAtInfoWrapper
import unnamed.GroupMemberInfo
import unnamed.ChatItemSummary2
import unnamed.ImModuleManager
import unnamed.ResultCallback
import kotlin.text.take as clampEnd
import unnamed.isMarkedUnread

class FbIMConversation(val sdkConversation: V2TIMConversation) : ChatItemSummary2 {
    override val groupId: String?
        get() = sdkConversation.groupID
    override val showName: String
        get() = sdkConversation.showName.orEmpty()
    override val userId: String?
        get() = sdkConversation.userID

    val targetId: String
        get() = if (sdkConversation.type == V2TIMConversation.V2TIM_GROUP) {
            sdkConversation.groupID
        } else {
            sdkConversation.userID
        }

    val unreadDisplayCount: Int
        get() = if (isMarkedUnread()) maxOf(sdkConversation.unreadCount, 1) else sdkConversation.unreadCount

    val faceUrl: String?
        get() = sdkConversation.faceUrl

    val conversationId: String
        get() = sdkConversation.conversationID

    val draftText: String?
        get() = sdkConversation.draftText

    /**
     * Converted on first read only. Later reads return that first conversion even if the SDK
     * object's last message changes.
     */
    val lastMessage: FbIMMessage? by lazy {
        sdkConversation.lastMessage?.let { msg ->
            FbIMMessageFactory.convertToFbMessage(msg)
        }
    }

    val groupAtInfos: List<GroupAtInfoWrapper> by lazy {
        // A null mention list from the SDK becomes an empty list.
        sdkConversation.groupAtInfoList?.map { GroupAtInfoWrapper(it) } ?: listOf()
    }

    // 群聊为 1，其余为 2
    val conversationType: Int
        get() = if (sdkConversation.type == V2TIMConversation.V2TIM_GROUP) 1 else 2

    var label: FriendInfo? = null

    var groupInfo: FbIMGroupInfo? = null

    var extraInfo: GroupMemberInfo? = null

    val orderKey: Long
        get() = sdkConversation.orderKey

    val markList: List<Long>
        get() {
            // A null mark list becomes an empty list.
            return sdkConversation.markList ?: listOf()
        }

    val isPinned: Boolean
        get() = sdkConversation.isPinned()

    fun sendDraft(draft: String, rc: ResultCallback<Boolean>?) {
        val manager = ImModuleManager.getConversationManager()
        // The draft is stored under this conversation's id. The callback may be null.
        manager.setConversationDraft(conversationId, draft, rc)
    }

    override fun toString(): String {
        // The last message summary is cut to its first 20 characters; a missing message or summary
        // prints as "null".
        return "[FbImConversation(${sdkConversation.conversationID}): name=${sdkConversation.showName}, unread=$unreadDisplayCount " +
            "lastMsg=${lastMessage?.summary?.clampEnd(20)}" +
            "]"
    }

    companion object
}
