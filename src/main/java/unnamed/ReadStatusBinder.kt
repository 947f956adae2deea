/*
 * Static helpers that set the visibility, text and colour of a chat message's status views.
 * bindReadStatus hides the label for NONE; otherwise it shows a read or unread label, each in its
 * own colour. bindSendStatus shows state only for messages the user sent: a spinner while sending
 * and nothing on success. On failure it shows an error icon and an optional hint. Tapping the icon
 * hands the message to onMessageAdded unless shouldInterceptMessage returns true.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.vallenix.android.im.chat.message.status.MessageReadStatus
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessage.Companion.getSendFailHint
import com.vallenix.android.module.im.common.message.FbIMMessageStatus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

object ReadStatusBinder {

  @JvmStatic
  fun bindReadStatus(readStatusView: TextView, readStatus: MessageReadStatus) {
    if (readStatus == MessageReadStatus.NONE) {
      readStatusView.visibility = View.GONE
      return
    }
    readStatusView.visibility = View.VISIBLE
    val isRead = readStatus == MessageReadStatus.READ
    readStatusView.text = if (isRead) "已读" else "未读"
    readStatusView.setTextColor(Color.parseColor(if (isRead) "#B1B8C1" else "#3C7CFC"))
  }

  @JvmStatic
  fun bindSendStatus(
      message: FbIMMessage,
      progressBar: ProgressBar,
      errorIcon: ImageView,
      errorMsgView: TextView,
      actionListener: MessageActionListener
  ) {
    // Messages from other users never show send state, so all three views are hidden.
    if (!message.isSelf) {
      progressBar.visibility = View.GONE
      errorIcon.visibility = View.GONE
      errorMsgView.visibility = View.GONE
      return
    }
    when (message.messageStatus) {
      FbIMMessageStatus.Sending -> {
        progressBar.visibility = View.VISIBLE
        errorIcon.visibility = View.GONE
        errorMsgView.visibility = View.GONE
      }
      FbIMMessageStatus.SendSucc -> {
        progressBar.visibility = View.GONE
        errorIcon.visibility = View.GONE
        errorMsgView.visibility = View.GONE
      }
      FbIMMessageStatus.SendFail -> {
        progressBar.visibility = View.GONE
        errorIcon.visibility = View.VISIBLE

        val errorInfo = message.getSendFailHint()
        // The hint text is set even when it is empty; only its visibility depends on whether it
        // has content.
        errorMsgView.visibility = if (StringUtils.isEmpty(errorInfo)) View.GONE
        else View.VISIBLE
        errorMsgView.text = errorInfo

        // The listener is installed on each failed bind and replaces any listener the icon had
        // before.
        errorIcon.setOnClickListener {
          if (!actionListener.shouldInterceptMessage(message)) {
            actionListener.onMessageAdded(message)
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
      }
      else -> {}
    }
  }
}
