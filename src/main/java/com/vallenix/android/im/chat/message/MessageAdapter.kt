/*
 * Turns a list of StatefulMessage items into chat rows. getItemViewType asks viewTypeOf for an int
 * based on the message's runtime class, and onCreateViewHolder turns that int back into a holder
 * class. onBindViewHolder then passes the message, its status and the shared listener to the
 * holder. Rows come from ListAdapter's current list, and DIFF decides which rows are kept, moved
 * or rebound when a new list is submitted. The type constants are the only link between the two
 * mappings, so a new message class needs a constant, a viewTypeOf branch and an onCreateViewHolder
 * branch.
 */
package com.vallenix.android.im.chat.message

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.typed.EpisodeQuickAskMessage
import com.vallenix.android.module.im.common.message.typed.TextMessage
import unnamed.CallLogMessageRenderer
import unnamed.EmoticonMessage
import unnamed.EmoticonMessageViewHolder
import unnamed.EpisodeQuickAskViewHolder
import unnamed.FileMessage
import unnamed.FileMessageViewHolder
import unnamed.IMMessageViewHolder
import unnamed.ImMessageViewHolder
import unnamed.ImageMessage
import unnamed.ImageMessageViewHolder
import unnamed.InterviewQAMessage
import unnamed.InterviewQaViewHolder
import unnamed.InvalidMessageViewHolder
import unnamed.MessageActionListener
import unnamed.MessageStyle4ViewHolder
import unnamed.OnlineCallLogMessage
import unnamed.RecalledMessage
import unnamed.RevokedMessageViewHolder
import unnamed.SoundMessage
import unnamed.SoundMessageHolder
import unnamed.StatefulMessage
import unnamed.Style1CustomMessage
import unnamed.Style1MessageViewHolder
import unnamed.Style4CustomMessage
import unnamed.SystemTipMessage
import unnamed.SystemTipsViewHolder
import unnamed.TextIMMessage
import unnamed.TextMessageViewHolder
import unnamed.TextMessageViewHolder2
import unnamed.VideoIMMessage
import unnamed.VideoMessageViewHolder

/**
 * The chat's message list: one row type per message class, each row bound with its status and
 * the render as its action listener. Messages of no known class get the invalid row.
 */
class MessageAdapter(
    private val listener: MessageActionListener
) : ListAdapter<StatefulMessage, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The row type follows only the message's class; the status never changes it.
     */
    override fun getItemViewType(position: Int): Int = viewTypeOf(getItem(position).message)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_INVALID has no branch of its own, so it falls into else like any other unknown
        // value.
        return when (viewType) {
            TYPE_TEXT -> TextMessageViewHolder(parent)
            TYPE_TEXT2 -> TextMessageViewHolder2(parent)
            TYPE_IMAGE -> ImageMessageViewHolder(parent)
            TYPE_FILE -> FileMessageViewHolder(parent)
            TYPE_SOUND -> SoundMessageHolder(parent)
            TYPE_VIDEO -> VideoMessageViewHolder(parent)
            TYPE_RECALLED -> RevokedMessageViewHolder(parent)
            TYPE_EMOTICON -> EmoticonMessageViewHolder(parent)
            TYPE_STYLE1 -> Style1MessageViewHolder(parent)
            TYPE_STYLE4 -> MessageStyle4ViewHolder(parent)
            TYPE_INTERVIEW_QA -> InterviewQaViewHolder(parent)
            TYPE_CALL_LOG -> CallLogMessageRenderer(parent)
            TYPE_SYSTEM_TIP -> SystemTipsViewHolder(parent)
            TYPE_EPISODE_QUICK_ASK -> EpisodeQuickAskViewHolder(parent)
            else -> InvalidMessageViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are matched against two base classes; a holder that is neither is created but
        // never bound.
        when (holder) {
            is IMMessageViewHolder<*> -> holder.bindMessage(item.message, item.status, listener)
            is ImMessageViewHolder<*, *> -> holder.bindMessage(item.message, item.status, listener)
        }
    }

    companion object {
        /**
         * Values must stay distinct, since a repeated value would send two message classes to the
         * same holder class.
         */
        private const val TYPE_INVALID = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_TEXT2 = 2
        private const val TYPE_IMAGE = 3
        private const val TYPE_FILE = 4
        private const val TYPE_SOUND = 5
        private const val TYPE_VIDEO = 6
        private const val TYPE_RECALLED = 7
        private const val TYPE_EMOTICON = 8
        private const val TYPE_STYLE1 = 9
        private const val TYPE_STYLE4 = 10
        private const val TYPE_INTERVIEW_QA = 11
        private const val TYPE_CALL_LOG = 12
        private const val TYPE_SYSTEM_TIP = 13
        private const val TYPE_EPISODE_QUICK_ASK = 14

        /**
         * Branches are tested from the top and the first match wins, so a class that extends one
         * listed above it takes that earlier type. Example: a message matching only the
         * RecalledMessage branch maps to 7, and onCreateViewHolder builds a
         * RevokedMessageViewHolder for it.
         */
        private fun viewTypeOf(message: FbIMMessage): Int = when (message) {
            is TextMessage -> TYPE_TEXT
            is TextIMMessage -> TYPE_TEXT2
            is ImageMessage -> TYPE_IMAGE
            is FileMessage -> TYPE_FILE
            is SoundMessage -> TYPE_SOUND
            is VideoIMMessage -> TYPE_VIDEO
            is RecalledMessage -> TYPE_RECALLED
            is EmoticonMessage -> TYPE_EMOTICON
            is Style1CustomMessage -> TYPE_STYLE1
            is Style4CustomMessage -> TYPE_STYLE4
            is InterviewQAMessage -> TYPE_INTERVIEW_QA
            is OnlineCallLogMessage -> TYPE_CALL_LOG
            is SystemTipMessage -> TYPE_SYSTEM_TIP
            is EpisodeQuickAskMessage -> TYPE_EPISODE_QUICK_ASK
            else -> TYPE_INVALID
        }

        // The same message keeps its row; a changed status or message object rebinds it.
        private val DIFF = object : DiffUtil.ItemCallback<StatefulMessage>() {
            // Rows are matched by msgId alone, so two items with equal ids count as one message
            // even if everything else differs.
            override fun areItemsTheSame(oldItem: StatefulMessage, newItem: StatefulMessage): Boolean =
                oldItem.message.msgId == newItem.message.msgId

            // Relies on StatefulMessage's equals; when it reports a difference, the row is rebound
            // in place.
            override fun areContentsTheSame(oldItem: StatefulMessage, newItem: StatefulMessage): Boolean =
                oldItem == newItem
        }

        /**
         * The list fills its own area whatever rows it holds, so row changes need no relayout of
         * the list itself.
         */
        @JvmStatic
        fun initRecyclerView(recyclerView: RecyclerView) {
            recyclerView.setHasFixedSize(true)
        }
    }
}
