/*
 * Builds and shows the long-press action menu for a chat message. Registration attaches a
 * long-click listener that calls showMessageActionMenu. That method drops intercepted or unsent
 * messages, then assembles labelled callbacks using the type checks at the bottom and hands them
 * to showMenu. showMenu lays the actions out as a horizontal row of white text items with thin
 * dividers, inside a PopupMenu placed over the target view's on-screen rectangle. Tapping an item
 * runs its callback and then dismisses the popup.
 */
package com.vallenix.android.im.chat.message.action

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.vallenix.android.ui.PopupMenu
import unnamed.ActivityUtils
import unnamed.DimenUtils
import unnamed.ImModuleManager
import unnamed.MessageActionListener
import unnamed.SoundMessage
import unnamed.isFromC2c
import unnamed.isSendSucc

object MessageActionMenuUtils {

    @JvmStatic
    fun registerMessageActionMenu(actionOn: View, message: FbIMMessage, actionListener: MessageActionListener) {
        // The lambda's parameter is the long-pressed view and is passed as the anchor; the Boolean
        // result decides whether the long click counts as consumed.
        actionOn.setOnLongClickListener { showMessageActionMenu(actionListener, message, actionOn, it) }
    }

    // Own messages can be recalled within one hour of sending
    fun canRecall(fbMessage: FbIMMessage): Boolean {
        // Compares against System.currentTimeMillis, so timestamp must be epoch milliseconds; 60 *
        // 60 * 1000 is 3,600,000 ms, and at exactly that age the check is already false.
        return fbMessage.isSelf && System.currentTimeMillis() - fbMessage.timestamp < 60 * 60 * 1000
    }

    @JvmStatic
    fun showMessageActionMenu(
        listener: MessageActionListener,
        fbMessage: FbIMMessage,
        targetView: View,
        anchorView: View
    ): Boolean {
        // Returning false leaves the long press unconsumed and shows no menu.
        if (listener.shouldInterceptMessage(fbMessage)) {
            return false
        }
        if (!fbMessage.isSendSucc) {
            return false
        }
        val actionList = mutableListOf<MessageAction>()

        if (supportCopy(fbMessage)) {
            actionList.add(MessageAction("复制") { listener.onClickCopy(fbMessage) })
        }
        if (supportConvertToText(fbMessage)) {
            actionList.add(MessageAction("转文字") { listener.onMessageDownloaded(fbMessage) })
        }
        if (supportForward(fbMessage)) {
            actionList.add(MessageAction("转发") { listener.onClickForward(fbMessage) })
            actionList.add(MessageAction("多选") { listener.onClickMuliChoice(fbMessage) })
        }
        // This entry is added unconditionally, so once the two early returns pass the list is
        // never empty and the method returns true.
        actionList.add(MessageAction("回复") { listener.onMessagePlayed(fbMessage) })
        if (supportFavorite(fbMessage)) {
            actionList.add(MessageAction("收藏") { listener.onClickFavorite(fbMessage) })
        }

        // Recall and delete exclude each other: exactly one of the two entries is offered.
        val canRecall = canRecall(fbMessage)
        if (canRecall) {
            actionList.add(MessageAction("撤回") { listener.onRecall(fbMessage) })
        }
        if (!canRecall) {
            actionList.add(MessageAction("删除") { listener.onMessageDeleted(fbMessage) })
        }

        if (supportAiQa(fbMessage)) {
            actionList.add(MessageAction("AI答疑") { listener.onClickAiQa(fbMessage) })
        }
        showMenu(targetView, actionList)
        return actionList.isNotEmpty()
    }

    fun showMenu(targetView: View, actionList: MutableList<MessageAction>) {
        val popupMenu = PopupMenu(ActivityUtils.getActivity(targetView))
        val linearLayout = LinearLayout(targetView.context)
        actionList.forEachIndexed { index, messageAction ->
            val textView = TextView(targetView.context)
            textView.text = messageAction.actionName
            textView.setTextColor(Color.WHITE)
            textView.textSize = 13f
            // Outer edges get no horizontal padding. For example, three items get 0/8, 8/8 and 8/0
            // dp left/right, and a single item gets 0/0; all items get 5 dp top and bottom.
            textView.setPadding(
                DimenUtils.dp2px(if (index == 0) 0 else 8),
                DimenUtils.dp2px(5),
                DimenUtils.dp2px(if (index == actionList.size - 1) 0 else 8),
                DimenUtils.dp2px(5)
            )
            textView.setOnClickListener { onMenuItemClick(messageAction, popupMenu, it) }
            linearLayout.addView(textView)
        }
        // SHOW_DIVIDER_MIDDLE draws the 1-px-wide drawable only between children, never before the
        // first or after the last.
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val colorDrawable = GradientDrawable()
        colorDrawable.setColor(Color.parseColor("#EDEDF0"))
        colorDrawable.setSize(1, ViewGroup.LayoutParams.MATCH_PARENT)
        linearLayout.setDividerDrawable(colorDrawable)

        popupMenu.setContent(linearLayout)
        val anchorRect = Rect()
        // Fills the rectangle with the visible part of the view in screen coordinates, which the
        // popup uses for placement.
        targetView.getGlobalVisibleRect(anchorRect)
        popupMenu.showAtRect(anchorRect)
    }

    @JvmStatic
    fun onMenuItemClick(messageAction: MessageAction, popupMenu: PopupMenu, it: View) {
        // The callback runs before the popup is dismissed.
        messageAction.actionCallback()
        popupMenu.dismiss()
    }

    /**
     * The favorite types are a subset of the forward types, so this reduces to isSendSucc together
     * with supportForward.
     */
    fun supportMultiChoice(fbMessage: FbIMMessage) = fbMessage.isSendSucc && (supportForward(fbMessage) || supportFavorite(fbMessage))

    fun supportForward(fbMessage: FbIMMessage): Boolean {
        // This set is the favorite set plus 1027.
        return when(fbMessage.type) {
            1, 8, 1027, 3, 4, 5, 6 -> true
            else -> false
        }
    }
    fun supportFavorite(fbMessage: FbIMMessage): Boolean {
        return when(fbMessage.type) {
            1, 8, 3, 4, 5, 6 -> true
            else -> false
        }
    }

    fun supportCopy(fbMessage: FbIMMessage) = fbMessage is TextMessage

    /**
     * This applies only when ImModuleManager.isTeacher holds, to text messages for which
     * isFromC2c holds.
     */
    fun supportAiQa(fbMessage: FbIMMessage) = ImModuleManager.isTeacher && fbMessage is TextMessage && fbMessage.isFromC2c

    fun supportConvertToText(fbMessage: FbIMMessage) = fbMessage is SoundMessage

    /**
     * Pairs a menu label with the callback that onMenuItemClick invokes.
     */
    class MessageAction(
        val actionName: String,
        val actionCallback: () -> Unit
    )
}
