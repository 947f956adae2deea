/*
 * Base view holder for one chat message row. bindMessage fills the shared layout (selection check,
 * time, avatar, quote and AI Q&A entry) and hands the content area to the subclass's bindContent.
 * Messages sent by the current user use the right-side container and all others the left, and the
 * unused side is hidden. Clicks go to a MessageActionListener, which can stop avatar and quote
 * taps through shouldInterceptMessage. The holder can also hide empty content containers and blink
 * to draw attention.
 */
package unnamed

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImMessageItemViewBinding
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.QuoteData
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils.Companion.appendRichText
import com.vallenix.android.module.im.common.utils.CheckStat

/**
 * M is the concrete message type the subclass renders; bindMessage casts to it unchecked.
 */
abstract class IMMessageViewHolder<M : FbIMMessage>
    : BindingViewHolder<ImMessageItemViewBinding>, EmptyContainerHider, BlinkViewHolder {

    constructor(
        parent: ViewGroup,
    ) : super(parent, ImMessageItemViewBinding::class.java)

    /**
     * Called right after contentContainer has been cleared; the subclass adds its views into it.
     */
    abstract fun bindContent(
        contentContainer: ViewGroup,
        message: M,
        status: MessageItemStatus,
        listener: MessageActionListener
    )

    /**
     * Every view it touches is set again here, so a recycled row shows nothing left over from its
     * previous message.
     */
    fun bindMessage(
        message: FbIMMessage,
        status: MessageItemStatus,
        listener: MessageActionListener
    ) {
        // The check mark shows for any state except NONE and is selected only for CHECKED.
        binding.check.visibility = if (status.checkStat != CheckStat.NONE) {
            View.VISIBLE
        } else View.GONE
        binding.check.isSelected = status.checkStat == CheckStat.CHECKED

        binding.time.visibility = if (status.isShowTime) View.VISIBLE else View.GONE
        binding.time.text = TimeFormatUtils.format(message.timestamp)

        // Self messages go on the right with no sender name; others go on the left, where the name
        // shows only in group chats.
        if (message.isSelf) {
            binding.leftMessageContainer.visibility = View.GONE
            binding.rightMessageContainer.visibility = View.VISIBLE

            binding.rightImageAvatar.apply {
                ImageLoader.load(this, message.getFaceUrl())
                Logs.logger.error(ExternalMarker.create("im"), "url: " + message.getFaceUrl())
                setOnClickListener {
                    onLeftAvatarClick(listener, message, this@IMMessageViewHolder, it)
                }
            }

            binding.rightContentContainer.apply {
                // Clearing first stops content from a recycled row's earlier message from piling
                // up.
                removeAllViews()
                // The cast to M is unchecked, so a message of another type fails only when the
                // subclass uses it as M.
                bindContent(
                    this,
                    message as M,
                    status,
                    listener
                )
            }

            binding.rightQuote.apply {
                bindQuote(this, message, listener)
            }

            bindAiQaEntry(message, binding.rightAiQaEntry, binding.msgExtension, listener)

        } else {
            binding.leftMessageContainer.visibility = View.VISIBLE
            binding.rightMessageContainer.visibility = View.GONE

            binding.leftImageAvatar.apply {
                ImageLoader.load(this, message.getFaceUrl())
                setOnClickListener {
                    onRightAvatarClick(listener, message, this@IMMessageViewHolder, it)
                }
            }
            binding.leftName.apply {
                visibility = if (message.isFromGroup) View.VISIBLE else View.GONE
                text = message.getDisplayName()
            }
            binding.leftContentContainer.apply {
                removeAllViews()
                bindContent(
                    this,
                    message as M,
                    status,
                    listener
                )
            }
            binding.leftQuote.apply {
                bindQuote(this, message, listener)
            }

            bindAiQaEntry(message, binding.leftAiQaEntry, binding.msgExtension, listener)
        }

        // Set on every bind so the click refers to the current message.
        binding.root.setOnClickListener {
            onRootClick(listener, message, it)
        }
    }

    fun bindAiQaEntry(
        message: FbIMMessage,
        aiQaEntry: ImageView,
        msgExtension: TextView,
        listener: MessageActionListener
    ) {
        // Both views start hidden so a recycled row never keeps the previous message's AI state.
        aiQaEntry.visibility = View.GONE
        msgExtension.visibility = View.GONE

        // Only teachers ever see either view.
        if (!ImModuleManager.isTeacher) {
            return
        }

        aiQaEntry.setOnClickListener {
            onAiQaEntryClick(listener, message, it)
        }
        aiQaEntry.setImageResource(R.drawable.im_ai_qa_icon_quick_ask)

        // Without cloud custom data both views stay hidden.
        val customData2 = message.cloudCustomData2 ?: return
        // A nonzero conversation id means an earlier AI exchange exists, so the text with a bold,
        // clickable "continue asking" link replaces the icon. An id of 0 counts the same as null.
        if (customData2.gptConversationId != null && customData2.gptConversationId != 0L) {
            aiQaEntry.visibility = View.GONE
            msgExtension.visibility = View.VISIBLE
            msgExtension.text = SpanUtils.with(msgExtension)
                .append("此处有AI答疑历史记录 ")
                .append("继续追问")
                .setBold()
                .setClickSpan(Color.parseColor("#3C7CFC"), false) {
                    onAiQaContinueClick(listener, message, it)
                }
                .create()
            return
        }
        // Otherwise the icon shows only for these two quick-question extension types; any other
        // type leaves both views hidden.
        if (customData2.msgExtensionType == "QUESTION_OF_USER_QUICK_QUESTION" ||
            customData2.msgExtensionType == "LECTURE_OF_USER_QUICK_QUESTION"
        ) {
            msgExtension.visibility = View.GONE
            aiQaEntry.visibility = View.VISIBLE
        }
    }

    fun bindQuote(view: TextView, message: FbIMMessage, listener: MessageActionListener) {
        // With no reply data the quote is hidden and its click listener removed, so a recycled
        // view is not left clickable.
        val quoteData = message.cloudCustomData2?.messageReply
        if (quoteData == null) {
            view.visibility = View.GONE
            view.setOnClickListener(null)
            return
        }
        view.visibility = View.VISIBLE
        // The text is the sender, a full-width colon, then the reply summary appended with
        // rich-text spans.
        view.text = SpannableStringBuilder(quoteData.messageSender).append("：").also {
            it.appendRichText(quoteData.summary())
        }
        view.setOnClickListener {
            onQuoteClick(listener, message, quoteData, it)
        }
    }

    /**
     * Only the visible side is passed to EmptyContainers; if neither container is visible, nothing
     * happens.
     */
    override fun hideEmptyContainers() {
        if (binding.leftMessageContainer.visibility == View.VISIBLE) {
            EmptyContainers.hide(binding.leftContentContainer)
        } else if (binding.rightMessageContainer.visibility == View.VISIBLE) {
            EmptyContainers.hide(binding.rightContentContainer)
        }
    }

    /**
     * Fades the row out and back twice, so a row the list scrolled to stands out.
     */
    override fun blink() {
        // Alpha runs 1, 0.3, 1, 0.3, 1 over 1000 ms, about 250 ms per step.
        ObjectAnimator.ofFloat(itemView, View.ALPHA, 1f, 0.3f, 1f, 0.3f, 1f).setDuration(1000).start()
    }

    protected fun onLeftAvatarClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        holder: IMMessageViewHolder<*>,
        view: View?
    ) {
        // When the listener intercepts the message, student info is not opened.
        if (listener.shouldInterceptMessage(message)) {
            return
        }
        holder.openStudentInfo(message)
    }

    protected fun onRightAvatarClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        holder: IMMessageViewHolder<*>,
        view: View?
    ) {
        if (listener.shouldInterceptMessage(message)) {
            return
        }
        holder.openStudentInfo(message)
    }

    protected fun onQuoteClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        data: QuoteData,
        view: View?
    ) {
        if (listener.shouldInterceptMessage(message)) {
            return
        }
        // Asks the listener to scroll to the quoted message by its id.
        listener.onClickLocate(data.messageID)
    }

    protected fun onRootClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        view: View?
    ) {
        // Only offers the message to the listener; the returned value is not used here.
        listener.shouldInterceptMessage(message)
    }

    protected fun onAiQaEntryClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        view: View?
    ) {
        listener.onClickAiQa(message)
    }

    protected fun onAiQaContinueClick(
        listener: MessageActionListener,
        message: FbIMMessage,
        view: View?
    ) {
        // The icon and the continue link both lead to the same listener call.
        listener.onClickAiQa(message)
    }

    fun openStudentInfo(message: FbIMMessage) {
        // Returns silently when the row is not hosted in an FbActivity.
        val fbActivity = ActivityUtils.getActivity(itemView) as? FbActivity ?: return
        val fromPeer = message.isFromC2c
        if (!ImModuleManager.isTeacher) {
            // Non-teachers get a user-info dialog; the peer id is passed only for group messages.
            UserInfoDialog(
                fbActivity,
                fbActivity.dialogManager3,
                message.sender,
                if (message.isFromGroup) message.getPeerId() else null,
                fromPeer
            ).apply {
                // The moment entry follows the host only when it implements ActivityProvider;
                // otherwise the dialog keeps its own setting.
                if (fbActivity is ActivityProvider) {
                    setMomentEntryVisible(fbActivity.isMomentEntryVisible)
                }
            }.show()
            return
        }
        // Chat is off only for a one-to-one message from someone else: fromPeer true and isSelf
        // false gives false, and every other combination gives true.
        val enabledChat = !fromPeer || message.isSelf
        // Teachers instead open the student detail page through the router, with userId and the
        // chat flag as URL parameters.
        val apiRequest = ApiRequest.Builder()
            .setUrl("/cordova")
            .putParam(
                "urlParam",
                "#/studentinfodetail?userId=${message.sender}&enabledChat=${enabledChat.booleanToInt()}"
            ).build()
        Router.getInstance().open(fbActivity, apiRequest)
    }

    /**
     * Implemented by host activities that decide whether the user-info dialog shows the moment
     * entry.
     */
    interface ActivityProvider {
        val isMomentEntryVisible: Boolean
    }
}
