/*
 * Backs a paged conversation list, optionally led by a service-account entry, with search and live
 * updates. Each page load first resolves the service-account entry, then fetches conversations
 * from the conversation manager and attaches friend and group info in one zipped step before
 * wrapping them with a check state. The unfiltered results are cached in conversationList, along
 * with the server's hasMore and nextKey, which the paging overrides hand back unchanged. Search,
 * updates, deletes and appends all edit that cache and then publish a filtered view, so the cache
 * and the displayed list must be changed together.
 */
package com.vallenix.android.im.conversation.conversation

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.im.conversation.serviceaccount.ServiceAccountEntry
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.login.FbImConfig
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseObserver
import kotlin.math.ceil
import kotlin.math.max
import unnamed.ChatItemSummary2 as ChatItemSummary
import unnamed.CheckStatSource
import unnamed.ConversationPage
import unnamed.ConversationWrapper
import unnamed.FriendInfoObservables
import unnamed.GroupInfoSingles
import unnamed.ImModuleManager
import unnamed.LoadState2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Single as Observable2
import unnamed.PagingViewModel
import unnamed.ResultCallback8
import io.reactivex.schedulers.Schedulers
import unnamed.ServiceAccountApi
import unnamed.ValueLiveData
import unnamed.isC2C
import unnamed.isGroup
import unnamed.shouldShowInList

class ConversationListViewModel(
    val forwardMode: Boolean,
    val checkStatSupplier: CheckStatSource<ChatItemSummary>
) : PagingViewModel<ConversationWrapper, Long>() {

    /**
     * Writable holder for the entry; outside code only sees the read-only LiveData below.
     */
    private val serviceAccountLiveData = ValueLiveData<ServiceAccountEntry>()
    val serviceAccountEntryLiveData: LiveData<ServiceAccountEntry>
        get() = serviceAccountLiveData
    /**
     * Every conversation loaded so far, before the visibility and keyword filters; search and
     * updates rebuild the displayed list from it.
     */
    private val conversationList = mutableListOf<ConversationWrapper>()
    /**
     * Set from the last page response and returned as-is by hasMoreData and computeNextKey.
     */
    private var hasMore = true
    private var nextKey = 0L

    companion object {
        /**
         * Returns false when the wrapper has no userId or no config exists; otherwise checks the
         * notice user id and all AI teacher ids, rebuilding the set on each call.
         */
        fun isSpecialAccount(conversationWrapper: ConversationWrapper): Boolean {
            val userId = conversationWrapper.userId ?: return false
            val fbImConfig: FbImConfig = ImModuleManager.config ?: return false
            val specialUID = LinkedHashSet<String>()
            fbImConfig.noticeUserId?.let { specialUID.add(it) }
            fbImConfig.aiTeachers?.forEach {
                specialUID.add(it.id)
            }
            return specialUID.contains(userId)
        }

        /**
         * Splits target ids into C2C and group lists, fetches both lookups together and writes
         * label and groupInfo onto the same list instances it was given. A failed lookup becomes
         * an empty map, so its fields are set to null and the list is still emitted.
         */
        fun <T : List<FbIMConversation>> fillConversationExt(
            conversationList: T
        ): Observable2<T> {
            val friendIDs = mutableListOf<String>()
            val targetIDs = mutableListOf<String>()
            for (conversation in conversationList) {
                if (conversation.isC2C()) {
                    friendIDs.add(conversation.targetId)
                } else if (conversation.isGroup()) {
                    targetIDs.add(conversation.targetId)
                }
            }
            val friendOb = FriendInfoObservables.observeFriends(friendIDs).onErrorReturnItem(emptyMap())
            val groupOb = GroupInfoSingles.getGroupInfos(targetIDs).onErrorReturnItem(emptyMap())
            return Observable2.zip(friendOb, groupOb) { friendInfoMap, groupInfoMap ->
                conversationList.forEach {
                    // Every conversation gets both fields assigned, so a C2C conversation gets
                    // null groupInfo and a group gets null label unless the maps hold its id.
                    it.label = friendInfoMap[it.targetId]
                    it.groupInfo = groupInfoMap[it.targetId]
                }
                conversationList
            }.onErrorReturnItem(conversationList)
        }
    }

    fun refreshServiceAccount() {
        // The result is discarded; the entry reaches observers only through the map side effect in
        // loadServiceAccountEntry.
        loadServiceAccountEntry(true).subscribe()
    }

    fun loadServiceAccountEntry(forceUpdate: Boolean): Observable2<BaseRsp<ServiceAccountEntry?>> {
        val currentEntry = serviceAccountLiveData.current()
        // 教练的情况下，不需要显示服务号入口
        if (ImModuleManager.isTeacher || forwardMode) {
            // 只需要返回成功的值就可以了
            return Observable2.just(BaseRsp<ServiceAccountEntry?>().apply {
                code = 1
                data = null
            })
        }

        // Without forceUpdate, a cached entry is wrapped in the same response shape the network
        // call returns, so callers handle both paths alike.
        if (!forceUpdate && currentEntry != null) {
            // 需要同样请求的数据结构
            return Observable2.just(BaseRsp<ServiceAccountEntry?>().apply {
                code = 1
                data = currentEntry
            })
        }

        return ServiceAccountApi.PROVIDER.api3.aggregationEntry
            .map {
                // Stores the fetched entry as a side effect and passes the response through
                // unchanged.
                serviceAccountLiveData.update(it.data)
                it
            }
    }


    fun deleteConversation(conversation: FbIMConversation) {
        ImModuleManager.getConversationManager().deleteConversation(
            conversation.conversationId,
            object : ResultCallback8<Boolean> {
                override fun onSuccess(result: Boolean) {
                    // Removes the row from the displayed list and the cache separately, since they
                    // are kept as two lists.
                    currentList?.firstOrNull { it.conversation.conversationId == conversation.conversationId }
                        ?.let {
                            removeItem(it, nextKey)
                        }
                    conversationList.removeAll { it.conversation.conversationId == conversation.conversationId }
                }

                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    ToastUtils.showShort(message)
                }
            })
    }

    fun isHasMore(): Boolean {
        return hasMore
    }

    var searchKeyword: String? = null

    fun search(keyword: String?) {
        this.searchKeyword = keyword
        // Republishes from the whole cache as an INIT load, so clearing the keyword brings back
        // every cached row without a network call.
        setData(filterConversations(conversationList), nextKey, LoadState2.Loaded(LoadType.INIT, true, hasMore))
    }

    fun filterConversations(list: List<ConversationWrapper>): List<ConversationWrapper> {
        return list.filter {
            // Hidden conversations and special accounts are dropped before keyword matching.
            it.conversation.shouldShowInList() && !isSpecialAccount(it)
        }.filter {
            val keyword = searchKeyword
            if (keyword == null) {
                true
            } else {
                // Matching is a case-sensitive substring test on either targetId or showName; a
                // null keyword keeps everything.
                it.conversation.targetId.contains(keyword) || it.conversation.showName.contains(
                    keyword
                )
            }
        }.toMutableList()
    }

    override fun loadPage(
        type: LoadType,
        key: Long,
        pageSize: Int,
        callback: PagingViewModel.PageLoadCallback<ConversationWrapper>
    ) {
        val offset = key
        // Sizes the request to cover everything already cached, rounded up to whole pages.
        // Example: 25 cached, pageSize 20 gives base 2 and request 40; an empty cache gives base
        // 0, so max raises it to 20.
        val base = ceil(conversationList.size * 1f / pageSize).toInt()
        val request = max(base * pageSize, pageSize)

        // INIT forces a service-account refresh; if that step fails, the page load fails with it.
        loadServiceAccountEntry(type == LoadType.INIT).flatMap {
            Observable2.create<ConversationPage> { emitter ->
                ImModuleManager.getConversationManager().getConversationList(
                    offset,
                    request,
                    object : ResultCallback8<ConversationPage> {
                        override fun onSuccess(response: ConversationPage) {
                            emitter.onSuccess(response)
                        }

                        override fun onError(code: Int, message: String?) {
                            emitter.onError(ApiRspContentException(code, message))
                        }
                    })
            }
        }.flatMap { conversationList ->
            fillConversationExt(conversationList)
        }.subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(object :
            BaseObserver<ConversationPage>() {
            override fun onData(response: ConversationPage) {
                hasMore = !response.isLastPage
                nextKey = response.nextKey
                val items = response.map { conversation ->
                    ConversationWrapper(
                        conversation = conversation,
                        checkStat = checkStatSupplier.getCheckStat(conversation)
                    )
                }
                // 如果是第一次加载就移除全部数据
                if (type == LoadType.INIT) {
                    // An INIT load replaces the cache; later loads append to it.
                    conversationList.clear()
                }
                conversationList.addAll(items)
                // Only the new page is filtered and handed to the pager, while the cache keeps the
                // unfiltered items.
                callback.onSuccess(filterConversations(items))
            }

            override fun onHttpError(statusCode: Int, exception: Throwable?) {
                super.onHttpError(statusCode, exception)
                callback.onError(exception)
            }
        })
    }

    fun refreshConversationExt() {
        currentList?.let { list ->
            val current = list.map {
                // Recomputes only the check state for the rows now shown; passing null state means
                // no load state is reported.
                it.copy(checkStat = checkStatSupplier.getCheckStat(it))
            }.toMutableList()
            setData(current, nextKey, null)
        }
    }


    fun updateConversations(conversations: List<FbIMConversation>) {
        val updateCandidate = conversations.toMutableList()
        // Matches each cached entry to an incoming conversation by id. Once no candidates remain,
        // the return only skips the body for each remaining entry; it does not end the loop.
        conversationList.forEachIndexed { index, conversationWrapper ->
            if (updateCandidate.isEmpty()) {
                return@forEachIndexed
            }
            val conversation = conversationWrapper.conversation
            val updatedConversation =
                updateCandidate.firstOrNull { it.conversationId == conversation.conversationId }
            if (updatedConversation != null) {
                updateCandidate.remove(updatedConversation)
                // Copies the previously fetched group, extra and label data onto the incoming
                // object, so an update does not need another lookup.
                updatedConversation.apply {
                    groupInfo = conversation.groupInfo
                    extraInfo = conversation.extraInfo
                    label = conversation.label
                }
                conversationList[index] = ConversationWrapper(
                    conversation = updatedConversation,
                    checkStat = checkStatSupplier.getCheckStat(updatedConversation)
                )
            }
        }

        if (conversationList.size > 1) {
            // Keeps the cache ordered newest first by orderKey after entries were replaced.
            conversationList.sortWith(compareByDescending { it.conversation.orderKey })
        }
        setData(filterConversations(conversationList), nextKey, LoadState2.Loaded(LoadType.NEXT, true, hasMore))
        // Whatever was not matched to a cached entry is new and goes through appendConversations
        // to be enriched.
        if (updateCandidate.isNotEmpty()) {
            appendConversations(updateCandidate)
        }
    }

    fun appendConversations(conversations: List<FbIMConversation>) {
        fillConversationExt(conversations).subscribe(object : BaseObserver<List<FbIMConversation>>() {
            override fun onData(response: List<FbIMConversation>) {
                val items = response.map { conversation ->
                    ConversationWrapper(
                        conversation = conversation,
                        checkStat = checkStatSupplier.getCheckStat(conversation)
                    )
                }
                // New items are added to the end of the cache unsorted, while the filtered ones
                // are shown at the top of the list.
                conversationList.addAll(items)
                val sinkValue = filterConversations(items)
                if (sinkValue.isNotEmpty()) {
                    insertList(0, sinkValue, nextKey)
                }
            }

            override fun onHttpError(statusCode: Int, exception: Throwable?) {
                // errors are ignored here
            }
        })
    }

    override fun hasMoreData(
        dataList: List<ConversationWrapper>?,
        newerList: List<ConversationWrapper>?,
        pageSize: Int
    ): Boolean {
        // Ignores the given lists and trusts the last server response.
        return hasMore
    }

    override fun computeNextKey(
        currKey: Long,
        newerList: List<ConversationWrapper>?
    ): Long {
        return nextKey
    }

    override fun createInitialKey(): Long {
        return 0L
    }
}
