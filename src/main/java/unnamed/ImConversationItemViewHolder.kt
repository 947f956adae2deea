/*
 * Binds one row of a conversation list from a ConversationWrapper, filling name, summary, time,
 * avatar, unread badge and check mark, and wiring clicks, context-menu items and swipe actions to
 * FbIMConversationListener callbacks. Companion helpers build the styled text through SpanUtils
 * chains; buildSummary combines mention labels, an error icon, a sender prefix and the last
 * message summary. bindConversation reassigns the click and menu listeners on each bind, so every
 * closure captures the conversation currently shown.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.im.databinding.ImConversationItemViewBinding
import com.vallenix.android.module.im.common.R
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.utils.CheckStat

open class ImConversationItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<ImConversationItemViewBinding>(
        parent,
        ImConversationItemViewBinding::class.java
    ) {

    companion object {

        /**
         * A non-empty draft returns early with only the orange draft tag and the draft text,
         * hiding mentions and the last message. Otherwise parts follow a fixed order: mention
         * labels, error icon, sender name, summary. No mentions and no last message give an empty
         * result.
         */
        private fun buildSummary(conversation: FbIMConversation): CharSequence {
            val draftText = conversation.getDraftText()
            if (draftText != null && draftText.isNotEmpty()) {
                return SpanUtils()
                    .append("[草稿]")
                    .setForegroundColor(Color.parseColor("#FF4000"))
                    .append("  ")
                    .append(draftText)
                    .create()
            }

            val builder = SpanUtils()
            val atText = buildMentionText(conversation)
            if (atText.isNotEmpty()) {
                builder.append(atText)
                    .setForegroundColor(Color.parseColor("#FF4757"))
                    .append("  ")
            }

            val latest = conversation.getLastMessage2()
            if (latest != null) {
                if (isSendFail(latest)) {
                    appendErrorIcon(builder)
                }
                // The sender prefix is added only in groups, for messages from others that are not
                // revoked and whose type passes isSupportedMessageType. For example, a type 1027
                // message from another member reads "displayName：summary".
                if (isGroup(conversation) && !latest.isSelf && !isRevoked(latest) && isSupportedMessageType(
                        latest
                    )
                ) {
                    builder.append(latest.displayName)
                        .append("：")
                }
                builder.append(latest.summary)
            }
            return builder.create()
        }

        /**
         * Appends one space character carrying a vertically centred 18dp error image, then 2dp of
         * spacing, and returns the same builder. The im_error drawable must resolve, because the
         * !! throws otherwise.
         */
        fun appendErrorIcon(builder: SpanUtils): SpanUtils {
            val errorDrawable: Drawable? = ResourcesCompat.getDrawable(
                com.blankj.utilcode.util.Utils.getApp().resources,
                R.drawable.im_error, null
            )
            errorDrawable!!.setBounds(
                0,
                0,
                DensityUtils.dpToPx(18f),
                DensityUtils.dpToPx(18f)
            )
            val errorImgSpan = VerticalCenterImageSpan(errorDrawable)
            val errorSpannable: SpannableStringBuilder = SpannableStringBuilder()
            errorSpannable.append(" ")
            errorSpannable.setSpan(errorImgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(errorSpannable)
            builder.appendSpace(DensityUtils.dpToPx(2f))
            return builder
        }

        /**
         * Any entry with atType 3 returns both labels at once. Otherwise types 1 and 2 each add
         * their label, type 1 first, and repeated entries add nothing. With no matching entry the
         * result is empty, which buildSummary treats as no mention.
         */
        fun buildMentionText(conversation: FbIMConversation): String {
            val groupAtInfos = conversation.getGroupAtInfos()
            if (groupAtInfos.any { fbIMGroupAtInfo -> fbIMGroupAtInfo.atType == 3 }) {
                return "[有人@我][@所有人]"
            }

            val mentionText = StringBuilder()
            if (groupAtInfos.any { fbIMGroupAtInfo -> fbIMGroupAtInfo.atType == 1 }) {
                mentionText.append("[有人@我]")
            }

            if (groupAtInfos.any { fbIMGroupAtInfo -> fbIMGroupAtInfo.atType == 2 }) {
                mentionText.append("[@所有人]")
            }

            return mentionText.toString()
        }

        /**
         * A group uses groupDisplayName when group info exists and that name is non-null,
         * otherwise showName, with no suffix. For other conversations, teachers or a missing or
         * blank student id get "name(ID:targetId)"; otherwise the student id from the label is
         * appended.
         */
        private fun buildDisplayName(conversation: FbIMConversation): String {
            var name = conversation.showName
            if (isGroup(conversation)) {
                val groupInfo = conversation.groupInfo
                if (groupInfo != null) {
                    val groupName = FbIMGroupInfo.groupDisplayName(groupInfo)
                    if (groupName != null) {
                        name = groupName
                    }
                }
                return name
            }
            val infoJson = conversation.label
            val sid = if (infoJson != null) {
                FriendInfo.getStudentId(infoJson)
            } else {
                null
            }
            //给老师看的应该不用学号
            return if (ImModuleManager.isTeacher || sid.isNullOrBlank()) {
                "$name(ID:" + conversation.targetId + ")"
            } else {
                "$name(学号:$sid)"
            }
        }

        /**
         * These type codes are the only ones that get a sender prefix in group summaries.
         */
        private fun isSupportedMessageType(message: FbIMMessage): Boolean {
            return arrayOf(1, 8, 3, 6, 4, 5, 1027).contains(message.type)
        }
    }

    open fun bindConversation(
        conversationWrapper: ConversationWrapper,
        actionCallback: FbIMConversationListener,
    ) {
        val conversation = conversationWrapper.conversation
        binding.name.setText(buildDisplayName(conversation))
        binding.conversationContent.setBackgroundColor(if (conversation.isPinned) Color.parseColor("#F4F4F4") else Color.WHITE)
        val infoJson = conversation.label
        // The value from FriendInfo.getDisplayName is used as a colour int; 0, which includes the
        // case with no label, falls back to #333333.
        val nameColor = if (infoJson != null) FriendInfo.getDisplayName(infoJson) else 0
        binding.name.setTextColor(if (nameColor == 0) Color.parseColor("#333333") else nameColor)
        binding.message.setText(buildSummary(conversation))
        val lastMessage = conversation.lastMessage2
        if (lastMessage == null) {
            binding.time.visibility = View.GONE
        } else {
            binding.time.text = TimeFormatter4.formatRelativeTime(lastMessage.timestamp)
        }
        // The badge shows only when a label exists and getStudentNumber returns true.
        binding.masterTeacherImg.visibility =
            if (if (infoJson != null) FriendInfo.getStudentNumber(infoJson) else false) View.VISIBLE else View.GONE
        val photoUrl = conversation.faceUrl
        if (photoUrl.isNullOrBlank()) {
            binding.avatar.visibility = View.GONE
            binding.textAvatar.visibility = View.VISIBLE
            binding.textAvatar.setName(conversation.showName)
        } else {
            binding.avatar.visibility = View.VISIBLE
            binding.textAvatar.visibility = View.GONE
            ImageLoader.loadAvatar(binding.avatar, photoUrl)
        }
        val count = TimeFormatter4.formatUnreadCount(conversation.unreadDisplayCount)
        binding.unreadCount.text = count
        // When formatUnreadCount returns null, the badge is hidden.
        binding.unreadCount.visibility = if (count != null) View.VISIBLE else View.GONE
        // Any check state other than NONE shows the check box, and CHECKED marks it selected.
        val checkVisible = conversationWrapper.checkStat != CheckStat.NONE
        binding.check.visibility = if (checkVisible) View.VISIBLE else View.GONE
        binding.check.isSelected = conversationWrapper.checkStat == CheckStat.CHECKED
        binding.check.setOnClickListener {
            actionCallback.onConversationAvatarClicked(conversation)
        }
        binding.swipeLayout.surfaceView.setOnClickListener {
            actionCallback.onConversationPinned(conversation)
        }
        // Delete goes to onConversationLongPressed. The second item depends on the pin state:
        // pinned rows pass false to onConversationMuteChanged, others pass true. Each handler
        // returns true to consume the click.
        binding.swipeLayout.surfaceView.setOnCreateContextMenuListener { menu, _, _ ->
            menu.add(0, 0, 0, "删除").setOnMenuItemClickListener {
                actionCallback.onConversationLongPressed(conversation)
                true
            }
            if (conversation.isPinned) {
                menu.add(0, 0, 0, "取消置顶").setOnMenuItemClickListener {
                    actionCallback.onConversationMuteChanged(conversation, false)
                    true
                }
            } else {
                menu.add(0, 0, 0, "置顶").setOnMenuItemClickListener {
                    actionCallback.onConversationMuteChanged(conversation, true)
                    true
                }
            }
        }
        binding.swipeLayout.setClickToClose(true)
        // Swipe is enabled only for teachers, outside selection mode, on conversations where isC2C
        // is true.
        binding.swipeLayout.setRightSwipeEnabled(ImModuleManager.isTeacher && !checkVisible && isC2C(conversation))
        // Both swipe actions close the layout with animation before calling back.
        binding.markUser.setOnClickListener {
            binding.swipeLayout.close(true)
            actionCallback.onConversationClicked(conversation)
        }
        binding.editGroup.setText("分组")
        binding.editGroup.setBackgroundColor(Color.parseColor("#FD921D"))
        binding.editGroup.setOnClickListener {
            binding.swipeLayout.close(true)
            actionCallback.onConversationUnpinned(conversation)
        }
    }
}
