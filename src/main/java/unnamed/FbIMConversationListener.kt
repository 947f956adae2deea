/*
 * Callbacks for user actions on a single conversation: avatar or row taps, long presses, mute
 * toggles, pinning and unpinning.
 */
package unnamed

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation

interface FbIMConversationListener {

    fun onConversationAvatarClicked(conversation: FbIMConversation)

    fun onConversationClicked(conversation: FbIMConversation)

    fun onConversationLongPressed(conversation: FbIMConversation)

    fun onConversationMuteChanged(conversation: FbIMConversation, muted: Boolean)

    fun onConversationPinned(conversation: FbIMConversation)

    fun onConversationUnpinned(conversation: FbIMConversation)
}
