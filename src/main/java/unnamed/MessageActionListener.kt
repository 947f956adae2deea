package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * Callbacks for user actions on a chat message. isMessageSelectable is the only query; the rest
 * are events. onTextClick receives plain text, not a message.
 */
interface MessageActionListener {
    fun onMessageClick(message: FbIMMessage)
    fun onMessageLongClick(message: FbIMMessage)
    fun onAvatarClick(message: FbIMMessage)
    fun onResendClick(message: FbIMMessage)
    fun isMessageSelectable(message: FbIMMessage): Boolean
    fun onCopyClick(message: FbIMMessage)
    fun onDeleteClick(message: FbIMMessage)
    fun onForwardClick(message: FbIMMessage)
    fun onReplyClick(message: FbIMMessage)
    fun onTextClick(text: String)
    fun onRecallClick(message: FbIMMessage)
    fun onQuoteClick(message: FbIMMessage)
    fun onMultiSelectClick(message: FbIMMessage)
    fun onReportClick(message: FbIMMessage)
    fun onTranslateClick(message: FbIMMessage)
    fun onFavoriteClick(message: FbIMMessage)
}
