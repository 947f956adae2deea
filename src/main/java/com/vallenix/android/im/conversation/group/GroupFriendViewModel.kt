/*
 * Keeps a flat list of group title rows and friend rows for a grouped friend list and publishes a
 * filtered copy of it through LiveData. Network results from GroupApi2 and the IM managers fill
 * the groupFriends and conversations caches, rows are built from those caches, and every change
 * goes through submitItems. loadGroups has to run first, because expanding, collapsing, renaming
 * and removing all look up an existing GroupItemTitle row. Check state is never stored here: it is
 * read from checkStatSupplier, so rows only show a new selection after refreshCheckStats rebuilds
 * them.
 */
package com.vallenix.android.im.conversation.group

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.im.conversation.group.data.RelationGroup
import com.vallenix.android.im.conversation.group.data.RelationGroupFriend
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.utils.CheckStat
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import org.json.JSONObject
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.CheckStatSource
import unnamed.ChatItemSummary2
import unnamed.ConversationGroupItem
import unnamed.FriendApi
import unnamed.FriendInfo
import unnamed.GroupApi2
import unnamed.GroupItemConversation
import unnamed.GroupItemFriend
import unnamed.GroupItemTitle
import unnamed.GroupItemLoading as GroupLoadingItem
import unnamed.ImModuleManager
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single as Observable2
import unnamed.RelationGroupItem
import unnamed.ResultCallback8 as ResultCallback
import io.reactivex.schedulers.Schedulers

/**
 * Selection lives in checkStatSupplier; this class reads it through isCheckable and getCheckStat
 * and adds or removes whole groups of friends through addItems and removeItems.
 */
class GroupFriendViewModel(
    private val checkStatSupplier: CheckStatSource<ChatItemSummary2>,
) : BaseViewModel() {

    /**
     * The full, unfiltered row list; the LiveData only ever holds the filtered view of it.
     */
    private val items = mutableListOf<ConversationGroupItem>()

    /**
     * A missing key means the group's friends were never loaded, while an empty list means they
     * were loaded and there are none; checkGroupFriends and expandGroup depend on this difference.
     */
    private val groupFriends = mutableMapOf<Long, List<RelationGroupFriend>>()  // group id -> friends
    /**
     * Only friends that have an entry here are shown as GroupItemConversation rows; all others
     * become GroupItemFriend rows.
     */
    private val conversations = mutableMapOf<String, FbIMConversation>()  // uid -> conversation
    private val itemsLiveData = MutableLiveData<List<ConversationGroupItem>>(listOf())

    /**
     * When this is null or blank, filtering is skipped and every row is shown.
     */
    private var filterKey: String? = null

    /**
     * If the group's friends are not cached yet, this only starts expanding the group, so those
     * friends are added to the selection on a later call, once the cache is filled.
     */
    fun checkGroupFriends(group: RelationGroup) {
        val groupFriends = groupFriends[group.id]
        if (groupFriends == null) {
            expandGroup(group)
        } else if (groupFriends.isNotEmpty()) {
            checkStatSupplier.addItems(*groupFriends.toTypedArray())
        }
    }

    /**
     * Both the empty and the data response reload the whole list, which also clears the caches and
     * collapses every group; the toast appears only for the data response.
     */
    fun createGroup(groupName: String) {
        GroupApi2.getInstance().createGroup(groupName).subscribe(object : BaseRspObserver<JSONObject>() {
            override fun onRspEmpty(tBaseRsp: BaseRsp<JSONObject>) {
                super.onRspEmpty(tBaseRsp)
                loadGroups()
            }

            override fun onRspData(data: JSONObject) {
                ToastUtils.showShort("创建成功")
                loadGroups()
            }
        })
    }

    /**
     * Removes the group's title row and all of its friend rows from items, but keeps its
     * groupFriends entry.
     */
    fun deleteGroup(group: RelationGroup) {
        GroupApi2.getInstance().deleteGroup(group.id).subscribe(object : BaseRspObserver<JSONObject>() {
            override fun onRspEmpty(tBaseRsp: BaseRsp<JSONObject>) {
                super.onRspEmpty(tBaseRsp)
                val newItems = items.filter { it.group.id != group.id }
                submitItems(newItems)
            }

            override fun onHttpError(errorCode: Int, httpException: Throwable?) {
                super.onHttpError(errorCode, httpException)
            }

            override fun onRspData(data: JSONObject) {
                val newItems = items.filter { it.group.id != group.id }
                submitItems(newItems)
            }

        })
    }


    /**
     * If the friends are not cached, a loading row is placed right under the title and the friends
     * are fetched; if they are cached, the rows are inserted at once with no request. The request
     * is sent even when no title row exists, and insertGroupFriends then ignores the result.
     */
    fun expandGroup(group: RelationGroup) {
        val friends = groupFriends[group.id]
        if (friends == null) {
            val newItems = items.toMutableList()
            val index = newItems.indexOfFirst { it.group.id == group.id }
            if (index >= 0) {
                newItems.add(index + 1, GroupLoadingItem(group))
                submitItems(newItems)
            }

            // Reads items at the moment the error arrives and drops only this group's loading row,
            // so rows added in the meantime are kept.
            loadGroupFriendsFillConversation(group).doOnError {
                submitItems(items.filter { item -> item !is GroupLoadingItem || item.group.id != group.id })
            }.subscribe(object : BaseObserver<List<RelationGroupFriend>>() {
                override fun onData(friends: List<RelationGroupFriend>) {
                    insertGroupFriends(group, friends)
                }
            })
            return
        }
        insertGroupFriends(group, friends)
    }

    private fun insertGroupFriends(group: RelationGroup, newFriends: List<RelationGroupFriend>) {
        // Drops every non-title row of this group, such as the loading row or earlier friend rows,
        // so expanding again does not add duplicates.
        val newItems = items.filter { it.group.id != group.id || it is GroupItemTitle }.toMutableList()
        val groupItem = newItems.firstOrNull { it.group.id == group.id } as? GroupItemTitle
            ?: return

        val index = newItems.indexOf(groupItem)
        newItems[index] = groupItem.copy(expand = true)
        // For example, with friend A who has a cached conversation and friend B who has none, the
        // result is Title(expand = true), Conversation(A), Friend(B).
        val addItems = newFriends.map { friend ->
            val checkStat = getFriendCheckStat(friend)
            val conversation = conversations[friend.userId]
            if (conversation != null) {
                GroupItemConversation(group, checkStat, friend, conversation)
            } else {
                GroupItemFriend(group, checkStat, friend)
            }
        }
        if (addItems.isNotEmpty()) {
            newItems.addAll(index + 1, addItems)
        }
        submitItems(newItems)
    }

    fun setFilterKey(newKey: String?) {
        filterKey = newKey
        // Resubmits the same full list so the new key is applied; items itself stays the same.
        submitItems(items.toList())
    }

    // 过滤数据
    private fun filterItems(items: List<ConversationGroupItem>, filterKey: String?): List<ConversationGroupItem> {
        if (filterKey.isNullOrBlank()) {
            return items
        }
        val newItems = mutableListOf<ConversationGroupItem>()
        for (item in items) {
            // The group must match by name or id, and friend rows must also match by userId or
            // showName. With key "12", a group with id 123 shows its title, but a friend row
            // appears only if that friend's userId or showName contains "12". A friend that
            // matches inside a group that does not match stays hidden. The contains check is
            // case-sensitive.
            val showGroup = item.group.groupName.contains(filterKey) || item.group.id.toString().contains(filterKey)
            val showFriend = showGroup && (item !is RelationGroupItem ||
                    item.groupFriend.userId.contains(filterKey) || item.groupFriend.showName.contains(filterKey))
            if (showFriend) {
                newItems.add(item)
            }
        }
        return newItems
    }

    /**
     * Removes the friend rows but keeps the groupFriends cache, so the next expandGroup rebuilds
     * them without a request.
     */
    fun collapseGroup(group: RelationGroup) {
        val newItems = items.filter { it.group.id != group.id || it is GroupItemTitle }.toMutableList()
        val groupItem = newItems.firstOrNull { it.group.id == group.id } as? GroupItemTitle
            ?: return

        val index = newItems.indexOf(groupItem)
        newItems[index] = groupItem.copy(expand = false)
        submitItems(newItems)
    }

    fun getItemsLiveData(): LiveData<List<ConversationGroupItem>> {
        return itemsLiveData
    }

    /**
     * Gives NONE when selection is off and UNCHECKED when the friends are not loaded or there are
     * none. It gives CHECKED only when every cached friend is not UNCHECKED, so a partly selected
     * group reads as UNCHECKED.
     */
    private fun getGroupCheckStat(group: RelationGroup): CheckStat {
        if (!checkStatSupplier.isCheckable()) {
            return CheckStat.NONE
        }
        val friends = groupFriends[group.id]
        if (friends.isNullOrEmpty()) {
            return CheckStat.UNCHECKED
        }
        return if (friends.all { getFriendCheckStat(it) != CheckStat.UNCHECKED }) {
            CheckStat.CHECKED
        } else CheckStat.UNCHECKED
    }

    fun getFriendCheckStat(friend: RelationGroupFriend): CheckStat {
        return checkStatSupplier.getCheckStat(friend)
    }

    /**
     * The caches are cleared before the request, so getGroupCheckStat later finds no friends and
     * every new title row starts collapsed with UNCHECKED, or with NONE when selection is off.
     */
    fun loadGroups() {
        groupFriends.clear()
        conversations.clear()

        // 拉取分组列表
        GroupApi2.getInstance().getGroups().subscribe(object : BaseRspObserver<List<RelationGroup>>() {
            override fun onRspData(data: List<RelationGroup>) {
                val newItems = mutableListOf<ConversationGroupItem>()
                data.forEach { group ->
                    newItems.add(GroupItemTitle(group, getGroupCheckStat(group), false))
                }
                this@GroupFriendViewModel.submitItems(newItems)
            }
        })
    }

    /**
     * Requests the group's friends with the fixed arguments 0 and 500, then looks up conversations
     * and friend infos for them at the same time. The cache writes happen in main-thread steps,
     * just like the other readers of the caches.
     */
    fun loadGroupFriendsFillConversation(group: RelationGroup): Observable2<List<RelationGroupFriend>> {
        return GroupApi2.getInstance().getGroupFriends(group.id, 0, 500).singleOrError()
            .flatMap {
                val friends = it.dataWhenSuccess
                if (friends.isEmpty()) {
                    // subscribeOn the main thread makes the write of the empty list to the cache
                    // run on the main thread.
                    return@flatMap Observable2.fromCallable {
                        groupFriends[group.id] = emptyList()
                        listOf<RelationGroupFriend>()
                    }.subscribeOn(MainSchedulers.mainThread())
                }
                val userIds = friends.map { item -> item.userId }
                val conversationsObservable: Observable2<Map<String, FbIMConversation>> = Observable2.create { emitter ->
                    FriendApi.fetchConversations(ImModuleManager.getConversationManager(), userIds, object : ResultCallback<Map<String, FbIMConversation>> {
                        override fun onSuccess(data: Map<String, FbIMConversation>) {
                            emitter.onSuccess(data)
                        }

                        override fun onError(code: Int, msg: String?) {
                            // 失败不影响主流程
                            emitter.onSuccess(emptyMap())
                        }
                    })
                }

                val friendInfosObservable: Observable2<Map<String, FriendInfo>> = Observable2.create { emitter ->
                    ImModuleManager.getFriendManager().getFriendInfo(false, userIds, object : ResultCallback<Map<String, FriendInfo>> {
                        override fun onSuccess(data: Map<String, FriendInfo>) {
                            emitter.onSuccess(data)
                        }

                        override fun onError(code: Int, msg: String?) {
                            // 失败不影响主流程
                            emitter.onSuccess(emptyMap())
                        }
                    })
                }

                // zip waits for both lookups. Each lookup turns a failure into an empty map, so
                // the stream still delivers the friends when a lookup fails.
                return@flatMap Observable2.zip(
                    conversationsObservable.observeOn(MainSchedulers.mainThread()),
                    friendInfosObservable.observeOn(MainSchedulers.mainThread())
                ) { cm, fm ->
                    cm.forEach { entry ->
                        val uid = entry.key
                        val conversation = entry.value
                        // The label is null when no FriendInfo came back for this uid.
                        conversation.label = fm[uid]
                        conversations[uid] = conversation
                    }
                    // The group only counts as loaded after the conversations are cached, so rows
                    // built from it already have their conversations.
                    groupFriends[group.id] = friends
                    friends
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
    }

    /**
     * Rebuilds the check state of title and friend rows from checkStatSupplier and leaves loading
     * rows unchanged; call it after the selection changes.
     */
    fun refreshCheckStats() {
        val newItems = items.toMutableList()
        for (i in newItems.indices) {
            when (val item = newItems[i]) {
                is GroupItemTitle -> newItems[i] = item.copy(checkStat = getGroupCheckStat(item.group))
                is GroupItemFriend -> newItems[i] = item.copy(checkStat = getFriendCheckStat(item.groupFriend))
                is GroupItemConversation -> newItems[i] = item.copy(checkStat = getFriendCheckStat(item.groupFriend))
                else -> Unit
            }
        }
        submitItems(newItems)
    }

    fun removeFriendFromGroup(group: RelationGroup, toRemoveUid: String) {
        // Does nothing, and sends no request, when the group's friends were never loaded.
        val friends = groupFriends[group.id] ?: return
        GroupApi2.getInstance().removeFriend(group.id, toRemoveUid).subscribe(object : BaseRspObserver<List<Int>>() {
            override fun onRspData(data: List<Int>) {
                // Filters the current cache, falling back to the list captured before the request.
                val newFriends = (groupFriends[group.id] ?: friends).filter { it.userId != toRemoveUid }
                groupFriends[group.id] = newFriends

                // Removes that user's rows only in this group; if the same user is in other
                // groups, those rows stay.
                val newItems = items.filter { it.group.id != group.id || ((it as? RelationGroupItem)?.groupFriend?.userId != toRemoveUid) }
                    .toMutableList()
                val groupItem = newItems.firstOrNull { it is GroupItemTitle && it.group.id == group.id }
                if (groupItem is GroupItemTitle) {
                    // Lowers the displayed count by one, for example from 5 to 4, without fetching
                    // the count again.
                    val newGroup = groupItem.group.copy(friendsCount = groupItem.group.friendsCount - 1)
                    val index = newItems.indexOf(groupItem)
                    newItems[index] = groupItem.copy(group = newGroup)
                }
                this@GroupFriendViewModel.submitItems(newItems)
            }
        })
    }

    /**
     * The only place that writes items and the LiveData. Setting LiveData.value must happen on the
     * main thread.
     */
    private fun submitItems(newItems: List<ConversationGroupItem>) {
        items.clear()
        items.addAll(newItems)
        val showItems = filterItems(newItems, filterKey)
        itemsLiveData.value = showItems
    }

    /**
     * Does nothing when the friends are not loaded or there are none. The rows keep their old
     * check state until refreshCheckStats runs.
     */
    fun cancelGroupFriends(group: RelationGroup) {
        val friends = groupFriends[group.id]
        if (friends != null && friends.isNotEmpty()) {
            checkStatSupplier.removeItems(*friends.toTypedArray())
        }
    }

    /**
     * Only the title row's group gets the new name; friend rows keep the RelationGroup they were
     * built with.
     */
    fun renameGroup(group: RelationGroup, name: String) {
        GroupApi2.getInstance().renameGroup(group.id, name).subscribe(object : BaseRspObserver<JSONObject>() {
            override fun onRspEmpty(tBaseRsp: BaseRsp<JSONObject>) {
                super.onRspEmpty(tBaseRsp)
                renameGroupItems()
            }

            override fun onHttpError(errorCode: Int, httpException: Throwable?) {
                super.onHttpError(errorCode, httpException)
            }

            override fun onRspData(data: JSONObject) {
                renameGroupItems()
            }

            // Shared by the empty and the data response, so either one counts as a successful
            // rename.
            private fun renameGroupItems() {
                val newItems = items.toMutableList()
                val index = newItems.indexOfFirst { it is GroupItemTitle && it.group.id == group.id }
                if (index >= 0) {
                    val titleItem = newItems[index] as GroupItemTitle
                    newItems[index] = titleItem.copy(group = titleItem.group.copy(groupName = name))
                    submitItems(newItems)
                } else {
                    ToastUtils.showShort("分组不存在")
                }
            }
        })
    }
}
