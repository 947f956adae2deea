package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * Callbacks for user actions on a chat message, as MessageRender implements them and the message
 * rows and action menu call them. shouldInterceptMessage is the only query (true while multi-choice
 * takes the tap); the rest are events. onClickLocate receives the quoted message's id, not a message.
 */
interface MessageActionListener {
    fun onMessageSending(message: FbIMMessage)
    fun onMessageExpired(message: FbIMMessage)
    fun onClickImageAiMark(message: FbIMMessage)
    fun onMessageAdded(message: FbIMMessage)
    fun shouldInterceptMessage(message: FbIMMessage): Boolean
    fun onClickCopy(message: FbIMMessage)
    fun onMessageDeleted(message: FbIMMessage)
    fun onClickForward(message: FbIMMessage)
    fun onMessagePlayed(message: FbIMMessage)
    fun onClickLocate(targetMsgID: String)
    fun onRecall(message: FbIMMessage)
    fun onMessageRecalled(message: FbIMMessage)
    fun onClickMuliChoice(message: FbIMMessage)
    fun onClickAiQa(message: FbIMMessage)
    fun onMessageDownloaded(message: FbIMMessage)
    fun onClickFavorite(message: FbIMMessage)
}
