/*
 * Connects a chat RecyclerView to an activity-scoped MessageViewModel and turns adapter and
 * image-viewer callbacks into view-model calls, scrolling, dialogs and navigation. render must run
 * first, because viewModel and conversation are lateinit and every other path reads them. Message
 * lists flow from the view model's LiveData into MessageAdapter.submitList. targetScrollPosition
 * carries one pending blink: the scroll runnables and scrollToMessageAndBlink set it, and the
 * scroll listener uses it once the list goes idle. Multi-choice mode is kept in step by pairing
 * viewModel.setCheckMode with multiChoiceRender show, refresh and close.
 */
package com.vallenix.android.im.chat.message

import android.content.Context
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.chat.message.status.MessageListStatus
import com.vallenix.android.im.chat.message.utils.IMForwardMessageUtils
import com.vallenix.android.im.chat.message.utils.MessageLayoutManager
import com.vallenix.android.im.conversation.ConversationListActivity
import com.vallenix.android.im.data.conversation.ConversationConfig
import com.vallenix.android.im.data.message.MessageLocatorExt
import com.vallenix.android.im.favorite.add.ImFavoriteHelper
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.vallenix.android.module.im.common.message.utils.FbIMMessageSharingBridge
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.BitmapSaver
import unnamed.BlinkViewHolder
import unnamed.ChatItemSummary2
import com.blankj.utilcode.util.ClipboardUtils
import unnamed.ForwardConfirmDialog
import unnamed.FriendInfo.FriendExtensions.getReadPosition
import unnamed.GroupApi2
import unnamed.GroupAtInfoWrapper
import com.blankj.utilcode.util.FileUtils as ImFileUtils
import unnamed.ImModuleManager
import unnamed.ResultCallback8
import unnamed.ImageMessage
import unnamed.ImageViewerDialog
import unnamed.ManyUnreadMsgRender
import unnamed.ChatHost
import unnamed.MessageActionListener
import unnamed.MultiChoiceRender
import unnamed.PermissionRequest
import unnamed.RecalledMessage
import unnamed.ApiRequest
import unnamed.Router
import unnamed.SoundMessage
import unnamed.SoundMessageHolder
import io.reactivex.schedulers.Schedulers as d6f
import unnamed.isDeleted
import unnamed.isRevoked
import unnamed.isSendSucc

/**
 * The adapter is built with this instance as its action listener, and ImageViewerDialog receives
 * it as its callback. messageAction supplies the hosting activity, its dialog manager and the
 * input, reply and favorite hooks.
 */
class MessageRender(
    private val messageAction: ChatHost,
    private val messageListView: RecyclerView
) : MessageActionListener, ImageViewerDialog.ActionCallback {

    private lateinit var conversation: FbIMConversation
    /**
     * Assigned in render; because it is lateinit, any listener method that reaches it before
     * render throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MessageViewModel
    /**
     * Holds the image viewer opened by onMessageSending. Each new viewer dismisses the previous
     * one, so at most one viewer opened from here is showing.
     */
    private var dialog: ImageViewerDialog? = null

    private val adapter = MessageAdapter(this)
    /**
     * Both helpers are lazy, so they are built on first use. manyUnreadMsgRender is always created
     * inside render, by setOnCountChanged or the scroll listener.
     */
    private val multiChoiceRender: MultiChoiceRender by lazy { MultiChoiceRender(messageAction.fbActivity) }
    private val manyUnreadMsgRender: ManyUnreadMsgRender by lazy { ManyUnreadMsgRender(messageListView) }

    // 滑动停止后需要闪烁提示的位置，-1 表示没有
    private var targetScrollPosition: Int = -1

    /**
     * Builds the read-status settings, obtains the view model, configures the list, starts
     * observing, and then either loads the first page or searches for imKey.
     */
    fun render(
        conversation: FbIMConversation,
        serverConfig: ConversationConfig,
        imKey: MessageLocatorExt?,
        myLocalSeq: String?
    ) {
        this.conversation = conversation
        // The read position comes from the conversation label and falls back to 0L when there is
        // no label.
        val status = MessageListStatus(
            serverConfig.isDisplayReadStatus,
            conversation.label?.getReadPosition() ?: 0L,
            myLocalSeq,
            false
        )

        val activity = messageAction.fbActivity

        // The view model is stored in the activity's ViewModelStore. If the store already holds a
        // MessageViewModel, that instance is returned and this initializer, with its new status,
        // does not run.
        viewModel = ViewModelLazy(
            MessageViewModel::class,
            { activity.viewModelStore },
            {
                ViewModelProvider.Factory.from(
                    ViewModelInitializer(MessageViewModel::class.java) {
                        MessageViewModel(conversation.targetId, conversation.conversationType, status)
                    }
                )
            },
            { activity.defaultViewModelCreationExtras }
        ).value
        // Registers the view model for message events for the lifetime of the activity.
        ImModuleManager.getMessageManager().addIdentifiedEventListener(activity, viewModel)
        messageListView.apply {
            // A zero change duration stops notifyItemChanged calls, such as those from
            // refreshMessageItem, from cross-fading the row.
            itemAnimator?.changeDuration = 0L
            adapter = this@MessageRender.adapter
            MessageAdapter.initRecyclerView(this)
            layoutManager = MessageLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // If the layout manager is not a LinearLayoutManager, the listener does
                    // nothing.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val adapter = recyclerView.adapter ?: return
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    // This check runs on every scroll state change, not only when idle. For
                    // example, with 40 items and a last visible position of 35: 40 - 35 - 1 = 4,
                    // which is at most 5, so more are requested.
                    if (adapter.itemCount - lastVisiblePosition - 1 <= 5) {
                        viewModel.loadMoreIfHasMore()
                    }

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        manyUnreadMsgRender.updateLastVisiblePosition(lastVisiblePosition)

                        // The target is cleared before isItemVisible runs so that a later idle
                        // does not blink again. If the row is still off screen, the blink is
                        // dropped.
                        if (targetScrollPosition >= 0) {
                            val target = targetScrollPosition
                            targetScrollPosition = -1
                            isItemVisible(target)
                        }
                    }
                }
            })

            // The touch handler returns false, so the list still receives the gesture and scrolls.
            setOnTouchListener(this@MessageRender::onMessageListTouch)
            this@MessageRender.adapter.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // 消息插入到第一位的时候，如果当前已经处于消息列表顶端，把消息列表滑动到新的顶端
                    if (positionStart == 0) {
                        val layoutManager = layoutManager as? LinearLayoutManager ?: return
                        // The scroll is posted so that it runs after the insertion has been laid
                        // out.
                        if (layoutManager.findFirstVisibleItemPosition() == 0) {
                            post { messageListView.smoothScrollToPosition(0) }
                        }
                    }
                }
            })
        }

        // A null value is submitted as an empty list.
        viewModel.getMessagesLiveData().observe(activity) { messages ->
            adapter.submitList(messages ?: emptyList())
        }

        // In the search branch, the 200 ms delay gives the list time to show the located page.
        // ScrollToIndexRunnable sets targetScrollPosition, so the row blinks once scrolling stops.
        if (imKey == null) {
            viewModel.loadMoreMessages()
        } else {
            messageAction.fbActivity.dialogManager.show2(
                messageAction.fbActivity,
                "正在搜索消息"
            )
            viewModel.searchMessage(imKey) { index, _ ->
                if (index >= 0) {
                    messageListView.postDelayed(ScrollToIndexRunnable(index), 200)
                }
            }
        }

        // Starts from the conversation's unreadDisplayCount and reports later counts to
        // onUnreadNumChanged.
        manyUnreadMsgRender.setOnCountChanged(conversation.unreadDisplayCount) { num -> onUnreadNumChanged(num) }
    }

    /**
     * Closes the input area only on ACTION_DOWN, so this happens once per gesture.
     */
    private fun onMessageListTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // 输入功能区收起
            messageAction.closeInput()
        }
        return false
    }

    /**
     * For example, with 30 loaded items and num 12, the list scrolls to position 11. With num 150,
     * a loading dialog is shown, loading continues with a predicate that never matches, and then
     * ScrollToNumRunnable dismisses the dialog and scrolls.
     */
    private fun onUnreadNumChanged(num: Int) {
        val itemCount = viewModel.getMessagesLiveData().value?.size ?: 0
        // 如果num小于列表条目数，则只滑动即可
        if (num <= itemCount) {
            messageListView.post { scrollToNum(num) }
        } else {
            messageAction.fbActivity.dialogManager.show2(
                messageAction.fbActivity,
                ""
            )
            viewModel.loadMoreMessageUntil(100, num, { false }) { _, _ ->
                messageListView.postDelayed(ScrollToNumRunnable(num), 200)
            }
        }
    }

    /**
     * num counts from 1, so an unread count of 1 scrolls to position 0.
     */
    private fun scrollToNum(num: Int) {
        messageListView.smoothScrollToPosition(num - 1)
    }

    /**
     * Only attached child views are examined, so a position that is not laid out returns false. A
     * match must also be a BlinkViewHolder, and its blink starts 100 ms later.
     */
    private fun isItemVisible(index: Int): Boolean {
        for (i in 0 until messageListView.childCount) {
            val child = messageListView.getChildAt(i)
            val holder = messageListView.getChildViewHolder(child)
            if (holder.bindingAdapterPosition == index && holder is BlinkViewHolder) {
                child.postDelayed(BlinkViewHolderRunnable(holder), 100)
                return true
            }
        }

        return false
    }

    /**
     * Matches the mention by its seq value.
     */
    fun scrollToAtMeMessage(atInfo: GroupAtInfoWrapper) {
        scrollToMessageAndBlink {
            it.seq == atInfo.seq
        }
    }

    /**
     * Returns true only when multi-choice mode was active and has now been closed.
     */
    fun closeMultiChoice(): Boolean {
        if (viewModel.isCheckMode()) {
            viewModel.setCheckMode(false)
            multiChoiceRender.close()
            return true
        }

        return false
    }

    /**
     * Closes the viewer first, then posts the search so that it runs after the dismissal. The
     * match uses reference equality with the wrapper's customData.
     */
    override fun onLocate(context: Context, wrapper: ImageViewerDialog.ImageMessage) {
        super.onLocate(context, wrapper)
        dialog?.dismiss()
        dialog = null
        messageListView.post {
            scrollToMessageAndBlink { it === wrapper.customData }
        }
    }

    /**
     * Passes the message straight to viewModel.removeMessage.
     */
    override fun onMessageAdded(localMessage: FbIMMessage) {
        viewModel.removeMessage(localMessage)
    }

    /**
     * Opens the image viewer over every loaded ImageMessage, in reverse adapter order. For
     * example, with images A at position 0 and B at position 2, the order becomes [B, A], and
     * tapping A starts at index 1. If the tapped message is not among them, indexOfFirst gives -1.
     */
    override fun onMessageSending(localMessage: FbIMMessage) {
        val messages = viewModel.getMessagesLiveData().value ?: return
        val imageMessages = messages.filter { it.message is ImageMessage }.map { it.message as ImageMessage }.reversed()
        val currentPosition = imageMessages.indexOfFirst { it === localMessage }
        val imageWrappers = imageMessages.map {
            ImageViewerDialog.ImageMessage(
                it,
                it.findFirstImage().url
            )
        }
        dialog?.dismiss()
        dialog = ImageViewerDialog(
            messageAction.fbActivity,
            messageAction.fbActivity.dialogManager,
            imageWrappers,
            currentPosition,
            this
        )
        dialog?.show()
    }

    override fun onClickImageAiMark(message: FbIMMessage) {
        if (ImModuleManager.isTencentImSdkIncluded()) {
            ToastUtils.showShort("暂未开放")
        } else {
            val transmissionData = message.cloudCustomData2
            // The request toggles the mark: a message whose extension type is already the
            // quick-question type sends 2, and any other message sends 1. The toast wording
            // follows the same flag.
            val cancelMarkAi = transmissionData?.msgExtensionType == "IMAGE_OF_USER_QUICK_QUESTION"
            // Both subscription and observation use the RxJava io scheduler.
            GroupApi2.getInstance().markMessage(
                message.sender, message.getDisplayPeer(),
                2, message.getMessageKey(), if (cancelMarkAi) 2 else 1
            ).subscribeOn(d6f.io())
                .observeOn(d6f.io()).subscribe(object : BaseRspObserver<Boolean>() {
                    override fun onRspData(success: Boolean) {
                        ToastUtils.showShort(if (cancelMarkAi) "取消标记成功" else "标记成功")
                    }
                })
        }
    }

    /**
     * While check mode is on, each tap toggles the selection and refreshes the bar with the
     * checked ids. Returning true consumes the tap.
     */
    override fun shouldInterceptMessage(message: FbIMMessage): Boolean {
        if (viewModel.isCheckMode()) {
            viewModel.toggleMessageChecked(message)
            multiChoiceRender.refresh(viewModel.getCheckedIds())
            return true
        }
        return false
    }

    override fun onRecall(msg: FbIMMessage) {
        viewModel.recallMessage(msg)
    }

    override fun onMessageDeleted(localMessage: FbIMMessage) {
        viewModel.deleteMessageOnServer(localMessage)
    }

    override fun onClickCopy(message: FbIMMessage) {
        // Copies the message summary, not its raw payload.
        ClipboardUtils.copyText(message.summary)
    }

    override fun onMessageRecalled(localMessage: FbIMMessage) {
        // Messages that are not RecalledMessage are ignored.
        if (localMessage is RecalledMessage) {
            messageAction.showOrigin(localMessage.originMessage)
        }
    }

    override fun onClickLocate(targetMsgID: String) {
        scrollToMessageAndBlink {
            it.msgId == targetMsgID
        }
    }

    /**
     * Saving happens only after WRITE_EXTERNAL_STORAGE is granted. Otherwise a toast asks the user
     * to enable it.
     */
    override fun onDownload(context: Context, wrapper: ImageViewerDialog.ImageMessage) {
        // 检查并申请存储权限
        PermissionRequest.with(context)
            .addPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .start { granted ->
                if (granted) {
                    BitmapSaver.saveUrlImage(context, wrapper.url) {
                        ToastUtils.showShort("已保存至系统相册")
                    }
                } else {
                    ToastUtils.showShort("请开启存储权限")
                }
            }
    }

    override fun onForward(context: Context, wrapper: ImageViewerDialog.ImageMessage) {
        super.onForward(context, wrapper)
        // Only an FbIMMessage payload can be forwarded, through the same conversation picker as
        // onClickForward.
        if (wrapper.customData is FbIMMessage) {
            onClickForward(wrapper.customData as FbIMMessage)
        }
    }

    override fun onMessagePlayed(localMessage: FbIMMessage) {
        messageAction.reply(localMessage)
    }

    /**
     * The row is rebound immediately, and again when convertSound reports either success or error.
     * Other message types are ignored.
     */
    override fun onMessageDownloaded(localMessage: FbIMMessage) {
        if (localMessage is SoundMessage) {
            localMessage.convertSound(object : ResultCallback8<String> {
                override fun onSuccess(t: String) {
                    refreshMessageItem(localMessage)
                }

                override fun onError(code: Int, desc: String?) {
                    refreshMessageItem(localMessage)
                }
            })
            refreshMessageItem(localMessage)
        }
    }

    /**
     * Looks the message up by reference.
     */
    private fun refreshMessageItem(localMessage: FbIMMessage) {
        val messages = viewModel.getMessagesLiveData().value ?: return
        val position = messages.indexOfFirst { it.message === localMessage }
        adapter.notifyItemChanged(position)
    }

    /**
     * Uses the loaded list when it can. A revoked or deleted match only shows a toast. A visible
     * row blinks immediately; otherwise targetScrollPosition is set and the scroll listener blinks
     * the row when scrolling stops. When nothing matches, a dialog is shown while older pages load
     * until the predicate matches, and the dialog is dismissed before scrolling or reporting that
     * the message was not found.
     */
    fun scrollToMessageAndBlink(predicate: (FbIMMessage) -> Boolean) {
        val messages = viewModel.getMessagesLiveData().value ?: emptyList()
        val index = messages.indexOfFirst { predicate(it.message) }
        if (index >= 0) {
            val targetMessage = messages[index]
            if (targetMessage.message.isRevoked) {
                ToastUtils.showShort("消息已被撤回")
                return
            }

            if (targetMessage.message.isDeleted) {
                ToastUtils.showShort("消息已被删除")
                return
            }

            if (!isItemVisible(index)) {
                targetScrollPosition = index
                messageListView.smoothScrollToPosition(index)
            }
        } else {
            messageAction.fbActivity.dialogManager.show2(messageAction.fbActivity, "")
            viewModel.loadMoreMessageUntil(100, 500, predicate) { searchIndex, _ ->
                messageAction.fbActivity.dialogManager.dismissCurrent()

                if (searchIndex >= 0) {
                    messageListView.postDelayed(ScrollToBlinkRunnable(searchIndex), 100)
                } else {
                    ToastUtils.showShort("未找到原消息")
                }
            }
        }
    }

    /**
     * Returns when the expired message is not in the list.
     */
    override fun onMessageExpired(message: FbIMMessage) {
        val messages = viewModel.getMessagesLiveData().value ?: return
        val position = messages.indexOfFirst { it.message === message }
        if (position < 0) {
            return
        }

        // 向新消息方向查找最近的一条语音消息
        for (i in position - 1 downTo 0) {
            val localMessage = messages[i].message
            // The first SoundMessage found stops the loop, whether or not it plays. One that is
            // already converting is skipped without trying further messages.
            if (localMessage is SoundMessage) {
                if (!localMessage.isConverting) {
                    // When the row is on screen, clicking its tagged view replays it through the
                    // row's own handler. Otherwise playback runs directly, and the callback marks
                    // the message as converting.
                    val messageView = messageListView.findViewWithTag<View>(localMessage)
                    if (messageView != null) {
                        messageView.performClick()
                    } else {
                        SoundMessageHolder.playSound(localMessage, null, {
                            localMessage.isConverting = true
                        }, this)
                    }
                }
                break
            }
        }
    }

    /**
     * An existing Q&A conversation id opens that conversation directly. Otherwise check mode
     * starts, and only successfully sent text messages can be selected.
     */
    override fun onClickAiQa(message: FbIMMessage) {
        messageAction.closeInput()
        val urlBuilder = ApiRequest.Builder().setUrl("/im/aiQa")
        // 已有答疑会话时直接打开
        if (null != message.cloudCustomData2?.gptConversationId) {
            val gptConversationId: Long = message.cloudCustomData2!!.gptConversationId!!
            Router.getInstance()
                .open(messageAction.fbActivity, urlBuilder.putParam("qaConversationId", gptConversationId).build())
            return
        }
        viewModel.setCheckMode(true) { it.isSendSucc && it is TextMessage }
        val isTextMessage = message is TextMessage
        // setCheckMode(true) runs first, so shouldInterceptMessage toggles a tapped text message
        // into the selection.
        if (isTextMessage) {
            shouldInterceptMessage(message)
        }
        multiChoiceRender.show(
            messageListView,
            isTextMessage,
            object : MultiChoiceRender.OnAiQaListener {
                override fun onConfirm() {
                    val list = viewModel.getCheckedMessages().toMutableList()
                    // The empty check runs before the tapped message is added. A tapped message
                    // that is not text therefore still needs at least one checked text message.
                    if (list.isEmpty()) {
                        ToastUtils.showShort("请选择要答疑的消息")
                        return
                    }
                    if (message !is TextMessage) {
                        list.add(0, message)
                    }
                    // The same "ai_qa" key is used to store the shared list and to pass it to the
                    // opened route, which links the two.
                    FbIMMessageSharingBridge.shareMessage(messageAction.fbActivity, "ai_qa", list)
                    Router.getInstance().open(
                        messageAction.fbActivity,
                        urlBuilder.putParam("qaSharingMessageListKey", "ai_qa").build()
                    )
                    viewModel.setCheckMode(false)
                    multiChoiceRender.close()
                }

                override fun onCancel() {
                    viewModel.setCheckMode(false)
                    multiChoiceRender.close()
                }
            }
        )
    }

    override fun onClickMuliChoice(message: FbIMMessage) {
        viewModel.setCheckMode(true)
        messageAction.closeInput()
        // Because check mode is already on, this call preselects the tapped message.
        shouldInterceptMessage(message)
        multiChoiceRender.showMultiChoice(object : MultiChoiceRender.OnActionListener {
            override fun onFavorite() {
                val messages = viewModel.getCheckedMessages()
                if (messages.isNotEmpty()) {
                    // Check mode ends only inside the success callback. Forwarding, by contrast,
                    // closes selection right after the picker launches.
                    ImFavoriteHelper.addFavorite(
                        messageAction.fbActivity,
                        messageAction.chatType,
                        messageAction.chatIdentify,
                        messages
                    ) { favoriteId ->
                        multiChoiceRender.close()
                        viewModel.setCheckMode(false)
                        messageAction.onFavoriteAdded(favoriteId)
                    }
                } else {
                    ToastUtils.showShort("请选择消息")
                }
            }

            override fun onForward() {
                val messages = viewModel.getCheckedMessages()
                if (messages.isNotEmpty()) {
                    chooseTargetForwardMessage(messages)
                    multiChoiceRender.close()
                    viewModel.setCheckMode(false)
                } else {
                    ToastUtils.showShort("请选择消息")
                }
            }

            override fun onCancel() {
                multiChoiceRender.close()
                viewModel.setCheckMode(false)
            }
        })
    }

    override fun onClickFavorite(message: FbIMMessage) {
        ImFavoriteHelper.addFavorite(
            messageAction.fbActivity,
            messageAction.chatType,
            messageAction.chatIdentify,
            listOf(message),
        ) { favoriteId ->
            messageAction.onFavoriteAdded(favoriteId)
        }
    }

    override fun onClickForward(message: FbIMMessage) {
        chooseTargetForwardMessage(listOf(message))
    }

    fun sendText(message: CharSequence) {
        // An Editable is converted through TextMessageSpanUtils, which keeps its spans; any other
        // CharSequence is sent as plain text.
        val localMessage = if (message is Editable) TextMessageSpanUtils.toFbIMMessage(message)
        else ImModuleManager.getMessageManager().createTextMessage2(message.toString())
        viewModel.syncMessageToServer(localMessage)
    }

    fun sendEmoticon(emoticon: Emoticon) {
        val customData = FbIMCustomData.fromEmoticon(emoticon)
        val localMessage = ImModuleManager.getMessageManager().createCustomDataMessage(customData)
        viewModel.syncMessageToServer(localMessage)
    }

    fun sendImages(imagePaths: List<String>) {
        // Blank paths are dropped before the size check.
        val filterPaths = imagePaths.filterNot { it.isBlank() }

        // 检查文件
        if (filterPaths.isEmpty()) {
            ToastUtils.showShort("图片不存在，发送失败")
            return
        }

        // The limit is 28 * 1024 * 1024 = 29,360,128 bytes. Larger files are dropped, and the
        // remaining ones are still sent.
        val validPaths = filterPaths.filter { ImFileUtils.getFileLength(it) <= 28 * 1024 * 1024L }
        if (validPaths.isEmpty()) {
            ToastUtils.showShort("图片过大，发送失败")
            return
        } else if (validPaths.size != filterPaths.size) {
            ToastUtils.showShort("部分图片超过大小限制")
        }

        val messages = validPaths.map { ImModuleManager.getMessageManager().createImageMessage2(it) }
        viewModel.sendMessages(messages)
    }

    fun sendMessages(messages: List<FbIMMessage>) {
        viewModel.sendMessages(messages)
    }

    /**
     * The messages are captured here, and forwarding happens only after the user confirms in the
     * picker activity's dialog.
     */
    private fun chooseTargetForwardMessage(messages: List<FbIMMessage>) {
        val activity = messageAction.fbActivity
        ConversationListActivity.launch(
            activity, object : ConversationListActivity.ForwardConfirmAction {
                override fun confirmSelectedChat(chooseActivity: FbActivity, targetList: List<ChatItemSummary2>) {
                    ForwardConfirmDialog(chooseActivity, targetList) { selectedList ->
                        IMForwardMessageUtils.forwardMessages(chooseActivity, selectedList, messages)
                    }.show()
                }
            })
    }

    /**
     * Rejects missing files, then files larger than 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    fun sendFile(fileName: String, filePath: String) {
        if (!ImFileUtils.isFileExists(filePath)) {
            ToastUtils.showShort(R.string.chat_file_not_exist)
            return
        }
        // 超过100M的文件不允许发送
        if (ImFileUtils.getFileLength(filePath) > 100 * 1024 * 1024L) {
            ToastUtils.showShort(R.string.chat_file_too_large)
            return
        }
        val localMessage = ImModuleManager.getMessageManager().createFileMessage2(fileName, filePath)
        viewModel.syncMessageToServer(localMessage)
    }

    /**
     * duration is in milliseconds, and values from 1000 to 55000 inclusive are accepted. The
     * seconds value truncates, so 3500 becomes 3.
     */
    fun sendAudio(duration: Long, path: String) {
        if (duration < 1000) {
            ToastUtils.showShort(R.string.chat_audio_too_short)
            return
        }
        if (duration > 55000) {
            ToastUtils.showShort(R.string.chat_audio_too_long)
            return
        }
        val localMessage = ImModuleManager.getMessageManager().createSoundMessage2((duration / 1000).toInt(), path)
        viewModel.syncMessageToServer(localMessage)
    }

    /**
     * Sets the pending target before scrolling, so the row blinks once scrolling settles.
     */
    inner class ScrollToIndexRunnable(private val index: Int) : Runnable {
        override fun run() {
            targetScrollPosition = index
            messageListView.smoothScrollToPosition(index)
        }
    }

    /**
     * Dismisses the loading dialog shown by onUnreadNumChanged and scrolls to the 1-based num
     * without blinking.
     */
    inner class ScrollToNumRunnable(private val num: Int) : Runnable {
        override fun run() {
            messageAction.fbActivity.dialogManager.dismissCurrent()
            messageListView.smoothScrollToPosition(num - 1)
        }
    }

    inner class ScrollToBlinkRunnable(private val index: Int) : Runnable {
        override fun run() {
            targetScrollPosition = index
            messageListView.smoothScrollToPosition(index)
        }
    }

    /**
     * A nested class that is not inner, so it holds only the view holder, which it blinks when
     * run.
     */
    class BlinkViewHolderRunnable(private val viewHolder: BlinkViewHolder) : Runnable {
        override fun run() {
            viewHolder.blink()
        }
    }
}
