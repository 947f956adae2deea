/*
 * Opens chat screens through Router by building an /im/chat/<id> request whose type parameter
 * selects group (1) or user (2). openChat prefers a non-blank userId over groupId. When neither id
 * is usable it shows a short toast with the display name.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.ToastUtils

object ChatNavigator {

    @JvmStatic
    fun openChat(context: Context, chatItem: ChatItemSummary2) {
        // A blank userId falls through to the group check rather than opening a chat with an empty
        // id.
        val userId = chatItem.userId
        if (userId != null && userId.isNotBlank()) {
            openUserChat(context, userId)
            return
        }
        val groupId = chatItem.groupId
        if (groupId != null && groupId.isNotBlank()) {
            openGroupChat(context, groupId)
            return
        }

        ToastUtils.showShort("打开会话失败:" + chatItem.showName)
    }

    @JvmStatic
    fun buildChatUri(identify: String, type: Int) : ApiRequest {
        // ChatType: 1 group, 2 user
        val builder = ApiRequest.Builder()
            .uri("/im/chat/${identify}")
            .putParam("type", type)
            .build()
        return builder;
    }

    @JvmStatic
    fun openUserChatById(context: Context, userId: Number) {
        // The number is passed on as its text form, so 42L becomes "42".
        openUserChat(context, userId.toString())
    }

    @JvmStatic
    fun openUserChat(context: Context, userId: String) {
        Router.getInstance().open(context, buildChatUri(userId, 2))
    }

    @JvmStatic
    fun openGroupChat(context: Context, groupId: String) {
        Router.getInstance().open(context, buildChatUri(groupId, 1))
    }
}
