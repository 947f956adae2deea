package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.app.ui.titlebar.TitleBar
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImChatMessageChooseQaMsgViewBottomBinding
import com.vallenix.android.im.databinding.ImChatMessageChooseQaMsgViewTopBinding
import com.vallenix.android.im.databinding.ImChatMessageMultiChoiceViewBottomBinding
import com.vallenix.android.im.databinding.ImChatMessageMultiChoiceViewTopBinding

/**
 * The bars shown over the chat while messages are being picked: a title bar on top and the
 * actions at the bottom. [showMultiChoice] is the favorite/forward selection, [show] picks the
 * messages for an AI question. Only one set is shown at a time; [close] removes it.
 */
class MultiChoiceRender(private val activity: FbActivity) {

    interface OnActionListener {
        fun onFavorite()
        fun onForward()
        fun onCancel()
    }

    interface OnAiQaListener {
        fun onConfirm()
        fun onCancel()
    }

    private var topBar: TitleBar? = null
    private var bottomBar: View? = null
    private var confirmView: View? = null

    fun showMultiChoice(listener: OnActionListener) {
        close()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val inflater = LayoutInflater.from(activity)
        val top = ImChatMessageMultiChoiceViewTopBinding.inflate(inflater)
        val bottom = ImChatMessageMultiChoiceViewBottomBinding.inflate(inflater)
        bottom.favorite.setOnClickListener { listener.onFavorite() }
        bottom.forward.setOnClickListener { listener.onForward() }
        attach(content, top.titleBar, bottom.root, listener::onCancel)
    }

    /**
     * The confirm button starts enabled only when the triggering message was pre-checked (a text
     * message); [refresh] follows the selection afterwards.
     */
    fun show(anchor: View, isTextMessage: Boolean, listener: OnAiQaListener) {
        close()
        val content = anchor.rootView.findViewById<ViewGroup>(android.R.id.content)!!
        val inflater = LayoutInflater.from(anchor.context)
        val top = ImChatMessageChooseQaMsgViewTopBinding.inflate(inflater)
        val bottom = ImChatMessageChooseQaMsgViewBottomBinding.inflate(inflater)
        bottom.cancel.setOnClickListener { listener.onCancel() }
        bottom.confirm.setOnClickListener { listener.onConfirm() }
        bottom.confirm.isEnabled = isTextMessage
        confirmView = bottom.confirm
        attach(content, top.titleBar, bottom.root, listener::onCancel)
    }

    fun refresh(checkedIds: Set<String>) {
        topBar?.setTitle(if (checkedIds.isEmpty()) "选择消息" else "已选择${checkedIds.size}条")
        confirmView?.isEnabled = checkedIds.isNotEmpty()
    }

    fun close() {
        (topBar?.parent as? ViewGroup)?.removeView(topBar)
        (bottomBar?.parent as? ViewGroup)?.removeView(bottomBar)
        topBar = null
        bottomBar = null
        confirmView = null
    }

    private fun attach(content: ViewGroup, top: TitleBar, bottom: View, onCancel: () -> Unit) {
        top.setTitle("选择消息")
        // The bar's back cancels the selection instead of leaving the chat.
        top.setListener(object : TitleBar.EmptyTitleBarListener() {
            override fun shouldInterceptBack(): Boolean {
                onCancel()
                return true
            }
        })
        content.addView(top, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ))
        content.addView(bottom, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ))
        topBar = top
        bottomBar = bottom
    }
}
