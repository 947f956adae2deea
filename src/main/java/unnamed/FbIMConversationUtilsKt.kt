/*
 * Extension predicates on IM conversations: type checks, an unread mark and list visibility.
 */
@file:JvmName("FbIMConversationUtilsKt")

package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation

fun FbIMConversation.isMarkedUnread(): Boolean {
    return markList.contains(2L)
}

fun FbIMConversation.shouldShowInList(): Boolean {
    // && binds tighter than ||, so C2C conversations always show, and groups show unless
    // groupInfo.show is false.
    return (isC2C() || isGroup() && (groupInfo?.show
        ?: true))
}

fun FbIMConversation.isC2C(): Boolean {
    return conversationType == 2
}

fun FbIMConversation.isGroup(): Boolean {
    return conversationType == 1
}
