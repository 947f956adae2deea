/*
 * Keeps the in-memory message list for one conversation and publishes a fresh copy of it through
 * LiveData after every change. The list is newest-first: sent and sending messages are put at the
 * front, and older pages from the message manager are added at the back. Each entry wraps a
 * message with display state built by createMessageItem, which reads the shared listStatus for
 * check mode, checked ids, read timestamp and highlight text. Listener callbacks replace entries
 * when messages change. loadMoreMessageUntil pages through history until a predicate matches, and
 * searchMessage uses it to reach a message that is not yet loaded.
 */
package com.vallenix.android.im.chat.message

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils
import com.vallenix.android.im.chat.message.status.MessageListStatus
import com.vallenix.android.im.chat.message.status.MessageReadStatus
import com.vallenix.android.im.data.message.MessageLocatorExt
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessageManager.Companion.deleteMessage
import com.vallenix.android.module.im.common.message.FbIMMessageManager.Companion.sendMessageByType
import com.vallenix.android.module.im.common.message.FbIMMessageManager.Companion.sendMessages
import com.vallenix.android.module.im.common.message.data.FbIMMessageLocator
import com.vallenix.android.module.im.common.utils.CheckStat
import com.vallenix.android.retrofit.observer.BaseObserver
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.ConversationIdentifier
import unnamed.GetMsgOptions
import unnamed.GroupApi2
import unnamed.ResultCallback8
import unnamed.ImMessageListener
import unnamed.ImModuleManager
import unnamed.MessageItemStatus
import unnamed.MessageReceiptWrapper
import unnamed.ProgressListener2
import unnamed.StatefulMessage
import unnamed.runOnMainThread
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * type selects the history query in loadMoreMessageUntil: 2 queries identify as a group id, 1 as a
 * peer id, and any other value sets neither.
 */
class MessageViewModel(
    private val identify: String,
    private val type: Int,
    private var listStatus: MessageListStatus = MessageListStatus()
) : BaseViewModel(), ImMessageListener {

    companion object

    /**
     * Every update publishes messages.toList(), so observers get a new list object and never the
     * mutable list itself.
     */
    private val liveData = MutableLiveData<List<StatefulMessage>>()
    /**
     * Index 0 is the newest message and the last index is the oldest loaded one, which is also the
     * paging marker.
     */
    private val messages = mutableListOf<StatefulMessage>()

    /**
     * Holds older messages fetched across recursive pages until finish moves them into messages
     * and clears this buffer.
     */
    private val tempMessages = mutableListOf<FbIMMessage>()

    /**
     * Guards against overlapping loads. It is reset on the main thread only after results are
     * published, or just before a recursive page request.
     */
    private var loading = false
    private var hasMore = true

    /**
     * Uses setValue, so it must run on the main thread; callers wrap it in runOnMainThread.
     */
    @MainThread
    private fun prependMessage(message: FbIMMessage) {
        val latestMessage = messages.firstOrNull()
        // The current first item is older than the new message, so it is passed as the time-gap
        // reference.
        messages.add(0, createMessageItem(message, latestMessage?.message))
        liveData.value = messages.toList()
    }

    private fun removeMessageFromList(message: FbIMMessage) {
        // Matches by identity (===), so a different instance carrying the same msgId is not
        // removed.
        if (messages.removeAll { it.message === message }) {
            liveData.postValue(messages.toList())
        }
    }


    fun getMessagesLiveData(): LiveData<List<StatefulMessage>> {
        return liveData
    }

    /**
     * Walks the list newest-first and stops once every checked id is found. The result is reversed
     * so it runs oldest-first. Checked ids that are no longer in the list are left out, and for a
     * repeated msgId only the newest entry is taken.
     */
    fun getCheckedMessages(): List<FbIMMessage> {
        if (listStatus.checkedMessageIds.isEmpty()) {
            return emptyList()
        }
        val checkedMessageIds = listStatus.checkedMessageIds.toMutableSet()
        val checkedMessages = mutableListOf<FbIMMessage>()
        for (item in messages) {
            val message = item.message
            if (checkedMessageIds.remove(message.msgId)) {
                checkedMessages.add(message)
            }
            if (checkedMessageIds.isEmpty()) {
                break
            }
        }
        return checkedMessages.reversed()
    }


    fun isCheckMode() = listStatus.checkMode

    fun getCheckedIds() = listStatus.checkedMessageIds

    override fun onMessageSent(message: FbIMMessage) {
        if (message.getPeerId() != identify) {
            return
        }
        ImModuleManager.getConversationManager().markConversationRead(
            ConversationIdentifier.of(identify, type)
        )
        // 检查：10条内有没有一条msgId相同的
        val nCheck = min(messages.size, 10)
        for (i in 0 until nCheck) {
            if (messages[i].message.msgId == message.msgId) {
                // exist
                return
            }
        }
        runOnMainThread {
            prependMessage(message)
        }
    }

    /**
     * Prepends with no duplicate check. onMessageSent later relies on this entry to avoid adding
     * the message twice.
     */
    override fun onMessageSending(message: FbIMMessage) {
        if (message.getPeerId() != identify) {
            return
        }
        runOnMainThread {
            prependMessage(message)
        }
    }

    fun loadMoreMessages() {
        loadMoreMessageUntil()
    }

    fun loadMoreIfHasMore() {
        if (!hasMore) {
            return
        }
        loadMoreMessages()
    }

    /**
     * Requests pages of count messages, each older than the oldest one already held, until
     * untilChecker matches a message in a page, the buffer reaches limit, or an empty page comes
     * back. The default checker matches anything, so any non-empty first page ends the loop.
     * callback receives the matched message's index in messages, or -1 with null.
     */
    fun loadMoreMessageUntil(
        count: Int = 20,
        limit: Int = 5_000,
        untilChecker: (FbIMMessage) -> Boolean = { _ -> true },
        callback: ((index: Int, message: FbIMMessage?) -> Unit)? = null
    ) {
        if (loading) {
            return
        }
        loading = true
        val groupId = if (type == 2) identify else null
        val p2pId = if (type == 1) identify else null
        // Prefers the buffered tempMessages so that a recursive call continues past the page it
        // just fetched.
        val markerMessage = tempMessages.lastOrNull() ?: messages.lastOrNull()?.message
        ImModuleManager.getMessageManager().getMessageList(
            GetMsgOptions(groupId, p2pId, count, markerMessage, 1),
            object : ResultCallback8<List<FbIMMessage>> {
                override fun onSuccess(data: List<FbIMMessage>) {
                    hasMore = data.isNotEmpty()
                    tempMessages.addAll(data)
                    val until = data.firstOrNull { untilChecker(it) }
                    // loading is cleared first because the recursive call would otherwise return
                    // at the guard. For example, with count 20 and limit 5,000, a search keeps
                    // fetching 20 at a time until a match turns up or history runs out.
                    if (tempMessages.size < limit && hasMore && until == null) {
                        loading = false
                        loadMoreMessageUntil(count, limit, untilChecker, callback)
                        return
                    }
                    finish(until)
                }
                private fun finish(until: FbIMMessage?) {
                    // The old last item was built with no older neighbour. It is rebuilt against
                    // the newest loaded message so its time header is recomputed.
                    val markerMessage = messages.lastOrNull()
                    val originMarker = tempMessages.firstOrNull()
                    if (markerMessage != null && originMarker != null) {
                        messages[messages.size - 1] = createMessageItem(markerMessage.message, originMarker)
                    }
                    var position = -1
                    tempMessages.forEachIndexed { index, message ->
                        val follower = tempMessages.getOrNull(index + 1)
                        if (message === until) {
                            // Read before the add, so this equals the index the matched message
                            // will take.
                            position = messages.size
                        }
                        messages.add(createMessageItem(message, follower))
                    }
                    tempMessages.clear()
                    runOnMainThread {
                        liveData.value = messages.toList()
                        loading = false
                        callback?.invoke(
                            position,
                            until
                        )
                    }
                    ImModuleManager.getConversationManager().markConversationRead(
                        ConversationIdentifier.of(identify, type)
                    )
                }

                override fun onError(code: Int, message: String?) {
                    ToastUtils.showShort("加载失败($code)")
                    // Whatever earlier pages had buffered is still committed, and callback gets -1
                    // with null.
                    finish(null)
                }
            }
        )
    }

    override fun onMessageError(target: FbIMMessage, code: Int, errorMessage: String?) {
        val index = messages.indexOfFirst { it.message === target }
        if (index < 0) {
            return
        }
        // The same object is reused, so replaceMessage only rebuilds this entry's state and
        // republishes the list.
        val messageNew = target
        replaceMessage(target, messageNew)
    }

    fun deleteMessageOnServer(message: FbIMMessage) {
        ImModuleManager.getMessageManager().deleteMessage(
            message,
            object : ResultCallback8<Boolean> {
                override fun onSuccess(t: Boolean) {
                    removeMessageFromList(message)
                }
                override fun onError(code: Int, errorMessage: String?) {
                    ToastUtils.showShort("删除失败($code)")
                }
            }
        )
    }

    fun sendMessages(messages: List<FbIMMessage>) {
        ImModuleManager.getMessageManager().sendMessages(
            messages,
            identify,
            type,
            object : ResultCallback8<List<FbIMMessage>> {
                override fun onSuccess(t: List<FbIMMessage>) {
                }
            }
        )
    }

    fun recallMessage(target: FbIMMessage) {
        if (!target.isSelf) {
            return
        }
        ImModuleManager.getMessageManager().revokeMessage(
            target,
            object : ResultCallback8<Boolean> {
                override fun onSuccess(t: Boolean) {
                    // A successful revoke swaps in a copy, so the entry is rebuilt and
                    // identity-based matching now points at the copy.
                    replaceMessage(target, FbIMMessage.copyOf(target))
                }
                override fun onError(code: Int, errorMessage: String?) {
                    super.onError(code, errorMessage)
                    ToastUtils.showShort("撤回消息失败($code)")
                }
            }
        )
    }

    fun syncMessageToServer(message: FbIMMessage) {
        ImModuleManager.getMessageManager().sendMessageByType(
            message,
            identify,
            type,
            object : ProgressListener2<FbIMMessage> {
                override fun onSuccess(t: FbIMMessage) {
                }
            }
        )
    }


    /**
     * Does nothing if the mode is unchanged. Otherwise it clears the checked ids and marks each
     * item UNCHECKED when the mode is on and msgIsCheckable accepts it, or NONE otherwise. The
     * supplier is also stored for items built later.
     */
    fun setCheckMode(
        checkMode: Boolean,
        msgIsCheckable: (FbIMMessage) -> Boolean = { MessageActionMenuUtils.supportMultiChoice(it) }
    ) {
        if (listStatus.checkMode == checkMode) {
            return
        }
        listStatus = listStatus.copy(
            checkMode = checkMode,
            messageCheckableSupplier = msgIsCheckable
        )
        listStatus.checkedMessageIds.clear()
        repeat(messages.size) { index ->
            val message = messages[index]
            messages[index] = message.copy(
                status = message.status.copy(
                    checkStat = if (checkMode && msgIsCheckable(message.message)) {
                        CheckStat.UNCHECKED
                    } else {
                        CheckStat.NONE
                    }
                )
            )
        }
        liveData.postValue(messages.toList())
    }

    fun toggleMessageChecked(message: FbIMMessage) {
        val index = messages.indexOfFirst { it.message === message }
        if (index < 0) {
            return
        }
        val statefulMessage = messages[index]
        // NONE marks an item that is not checkable in the current mode, so it is never toggled.
        if (statefulMessage.status.checkStat == CheckStat.NONE) {
            // 这种不允许选
            return
        }
        val newItem = statefulMessage.copy(
            status = statefulMessage.status.let { status ->
                status.copy(
                    checkStat = when (status.checkStat) {
                        // The id set and the item state are changed together, so
                        // getCheckedMessages stays consistent with what is shown.
                        CheckStat.CHECKED -> {
                            listStatus.checkedMessageIds.remove(message.msgId)
                            CheckStat.UNCHECKED
                        }
                        CheckStat.UNCHECKED -> {
                            listStatus.checkedMessageIds.add(message.msgId)
                            CheckStat.CHECKED
                        }
                        CheckStat.NONE -> {
                            CheckStat.NONE
                        }
                    }
                )
            }
        )
        messages[index] = newItem
        liveData.postValue(messages.toList())
    }

    private fun replaceMessage(target: FbIMMessage, newMessage: FbIMMessage) {
        val index = messages.indexOfFirst { it.message === target }
        if (index < 0) {
            return
        }
        // The entry after this one is the older neighbour, used for the five-minute time-header
        // test.
        val nextMessage = messages.getOrNull(index + 1)?.message
        val messageItem = createMessageItem(newMessage, nextMessage)
        messages[index] = messageItem
        liveData.postValue(messages.toList())
    }

    /**
     * 把本地的消息从表里移除
     */
    fun removeMessage(message: FbIMMessage) {
        removeMessageFromList(message)
        syncMessageToServer(message)
    }


    override fun onMessagesLoaded(receiptList: List<MessageReceiptWrapper>) {
        super.onMessagesLoaded(receiptList)
        // Only receipts for this conversation count. For example, with a stored timestamp of 1000
        // and receipts at 900 and 1500, the newest one (1500) is adopted and every item's read
        // status is recomputed. Receipts no newer than the stored value change nothing.
        val latestTime = receiptList
            .filter { it.conversationId == identify }
            .maxOfOrNull { it.timeMillis }
        if (latestTime != null && latestTime > listStatus.lastReadTimeStamp) {
            // update last read time
            listStatus = listStatus.copy(
                lastReadTimeStamp = latestTime
            )
            repeat(messages.size) { index ->
                val item = messages[index]
                messages[index] = item.copy(
                    status = item.status.copy(
                        readStatus = MessageReadStatus.resolveReadStatus(
                            item.message, listStatus.showReadStatus, listStatus.lastReadTimeStamp
                        )
                    )
                )
            }
            liveData.postValue(messages.toList())
        }
    }

    override fun onMessageLocated(messageLocator: FbIMMessageLocator) {
        if (messageLocator.identify != identify) {
            return
        }
        // Matches by msgId. The copy makes replaceMessage rebuild the entry and publish a new
        // list.
        val target = messages.firstOrNull {
            it.message.msgId == messageLocator.msgID
        }
        if (target != null) {
            val newMessage = FbIMMessage.copyOf(target.message)
            replaceMessage(target.message, newMessage = newMessage)
        }
    }

    override fun onMessageReplaced(target: FbIMMessage, updatedMessage: FbIMMessage) {
        if (updatedMessage.getPeerId() == identify) {
            replaceMessage(target, updatedMessage)
        }
    }

    override fun onMessageReceived(message: FbIMMessage) {
        super.onMessageReceived(message)
        // Looks up the last published snapshot by msgId with no peer check. replaceMessage then
        // needs that exact instance to still be in messages.
        val target = liveData.value?.firstOrNull {
            it.message.msgId == message.msgId
        }
        if (target != null) {
            replaceMessage(target.message, newMessage = message)
        }
    }

    fun searchMessage(
        messageLocatorExt: MessageLocatorExt,
        callback: (position: Int, message: FbIMMessage?) -> Unit
    ) {
        // Times are compared to the whole second. For example, 12_345 ms and 12_999 ms both become
        // 12, so the two match if their random values are equal.
        val checker = { message: FbIMMessage ->
            message.timestamp / 1000L == messageLocatorExt.msgTime / 1000L &&
                message.random == messageLocatorExt.msgRandom
        }
        val index = messages.indexOfFirst { checker(it.message) }
        if (index >= 0) {
            callback(
                index, messages[index].message
            )
        } else {
            // A conversationId of 0 selects the message-position query, and any other value
            // selects the per-conversation query.
            val rspObservable = if (messageLocatorExt.conversationId == 0L) {
                GroupApi2.getInstance().getMessagePosition(messageLocatorExt.msgIdInDb)
            } else {
                GroupApi2.getInstance().getConversationMessagePosition(messageLocatorExt.conversationId, messageLocatorExt.msgIdInDb)
            }
            rspObservable.map {
                it.dataWhenSuccess
            }.timeout(2_000, TimeUnit.MILLISECONDS).subscribe(object : BaseObserver<Int>() {
                override fun onData(position: Int) {
                    // Loads at least 20 messages, and enough to cover the reported position.
                    // Position 45 gives count and limit 46, and position 3 gives 20. The same
                    // checker then finds the target during paging.
                    val count = max(20, position + 1)
                    loadMoreMessageUntil(count, count, checker, callback)
                }
            })
        }
    }

    /**
     * 生成储存一条消息项，presentation of [FbIMMessage]
     */
    private fun createMessageItem(message: FbIMMessage, previous: FbIMMessage?): StatefulMessage {
        // A message restored inside check mode keeps CHECKED if its id is still in the checked
        // set.
        val checkStat = if (listStatus.checkMode && listStatus.messageCheckableSupplier(message)) {
            if (message.msgId in listStatus.checkedMessageIds) {
                CheckStat.CHECKED
            } else {
                CheckStat.UNCHECKED
            }
        } else {
            CheckStat.NONE
        }
        val readStatus = MessageReadStatus.resolveReadStatus(message, listStatus.showReadStatus, listStatus.lastReadTimeStamp)
        val previousTimestamp = previous?.timestamp ?: 0L
        // previous is the older neighbour. A gap of at least 5 minutes (300,000 ms) shows the
        // time, so messages 6 minutes apart show it and 2 minutes apart do not. With no neighbour,
        // the reference is 0, so the time is shown.
        val timeShow = message.timestamp - previousTimestamp >= TimeUnit.MINUTES.toMillis(5L)
        return StatefulMessage(
            message,
            MessageItemStatus(
                checkStat = checkStat,
                readStatus = readStatus,
                isShowTime = timeShow,
                highlightText = listStatus.highlightText
            )
        )
    }
}
