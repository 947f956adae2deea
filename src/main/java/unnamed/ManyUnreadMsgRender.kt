package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.im.databinding.ImChatMessageManyUnreadViewBinding

/**
 * The "N new messages" tip over the message list. It shows while the oldest unread message has
 * not been scrolled into view; a tap hands the unread count to the callback, and it hides once the
 * list's last visible position reaches that message.
 */
class ManyUnreadMsgRender(private val messageListView: RecyclerView) {

    private var unreadCount = 0
    private var binding: ImChatMessageManyUnreadViewBinding? = null

    fun setOnCountChanged(count: Int, onClick: (Int) -> Unit) {
        unreadCount = count
        if (count <= 0) {
            hide()
            return
        }
        val parent = messageListView.parent as? ViewGroup ?: return
        val tip = binding ?: ImChatMessageManyUnreadViewBinding.inflate(LayoutInflater.from(parent.context)).also {
            parent.addView(it.root, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
            ))
            binding = it
        }
        tip.unreadNum.text = "${count}条新消息"
        tip.root.visibility = View.VISIBLE
        tip.root.setOnClickListener {
            hide()
            onClick(unreadCount)
        }
        // Rows are laid out after this call, so the first check waits for the list; the messages
        // may load later still, so it is made again once the first row is attached.
        messageListView.post { checkLastVisiblePosition() }
        if (messageListView.childCount == 0) {
            messageListView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    messageListView.removeOnChildAttachStateChangeListener(this)
                    messageListView.post { checkLastVisiblePosition() }
                }

                override fun onChildViewDetachedFromWindow(view: View) {}
            })
        }
    }

    private fun checkLastVisiblePosition() {
        val layoutManager = messageListView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
        layoutManager?.let { updateLastVisiblePosition(it.findLastVisibleItemPosition()) }
    }

    /**
     * Position 0 is the newest message, so the oldest unread one is at unreadCount - 1.
     */
    fun updateLastVisiblePosition(lastVisiblePosition: Int) {
        if (lastVisiblePosition >= unreadCount - 1) {
            hide()
        }
    }

    private fun hide() {
        unreadCount = 0
        binding?.root?.visibility = View.GONE
    }
}
