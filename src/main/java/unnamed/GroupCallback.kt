/*
 * Declares callbacks for changes to relation groups and their friends, plus a conversation
 * listener that turns conversation events for one group item into those callbacks.
 */
package unnamed

import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.utils.CheckStat

interface GroupCallback {
    fun onFriendAdded(group: RelationGroup, friend: RelationGroupFriend)

    fun onFriendRemoved(group: RelationGroup, friend: RelationGroupFriend)

    fun onGroupUpdated(group: RelationGroup)

    fun editGroup(group: RelationGroup)

    fun onMuteChanged(group: RelationGroup, mute: Boolean)

    fun onGroupChecked(group: RelationGroup, checkStat: CheckStat)

    fun onFriendUpdated(group: RelationGroup, friend: RelationGroupFriend)

    /**
     * Bound to a single group item, so every event reports that item's group and friend, whichever
     * conversation is passed in.
     */
    class GroupConversationListener(
            private val groupItemUser: RelationGroupItem,
            private val groupCallback: GroupCallback
    ) : FbIMConversationListener {
        override fun onConversationPinned(conversation: FbIMConversation) {
            // A pin is reported as a friend update.
            groupCallback.onFriendUpdated(groupItemUser.group, groupItemUser.groupFriend)
        }

        override fun onConversationUnpinned(conversation: FbIMConversation) {
        }

        override fun onConversationMuteChanged(conversation: FbIMConversation, mute: Boolean) {
        }

        override fun onConversationClicked(conversation: FbIMConversation) {
        }

        override fun onConversationAvatarClicked(conversation: FbIMConversation) {
            // An avatar click is forwarded as onFriendAdded; unpin, mute change, click and long
            // press do nothing.
            groupCallback.onFriendAdded(groupItemUser.group, groupItemUser.groupFriend)
        }

        override fun onConversationLongPressed(conversation: FbIMConversation) {
        }
    }

}
