/*
 * Caches and serves the signed-in user's profile, other users' profiles and friend records, and
 * forwards IM SDK change events to registered listeners. Reads check the in-memory caches first
 * and only ask the server for ids the caches lack, or for every id when forced; server replies are
 * written back into the caches before the requested subset is returned. Friend lookups also
 * refresh the user-profile cache, so a later getUserInfo can be answered without a network call.
 * The SDK callbacks feed the same caches and the self-info reference, but only after release has
 * registered them.
 */
package com.vallenix.android.module.im.common.friend

import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendshipListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import unnamed.FriendInfo
import unnamed.FriendListener
import unnamed.FbIMFriendManager
import unnamed.FriendInfo.FriendExtensions.getDisplayName
import unnamed.ImLogger
import unnamed.ImModuleManager
import unnamed.ImUserInfo
import unnamed.ResultCallback8 as ResultCallback
import unnamed.loginThen

object FbIMFriendManagerImpl : FbIMFriendManager {

    /**
     * Every listener here is told about every changed friend and every self-info update.
     */
    override val listeners: ConcurrentLinkedQueue<FriendListener> = ConcurrentLinkedQueue()
    /**
     * Maps each listener to one user id; friend changes reach it only for that id, while self-info
     * updates reach all of them regardless of the id.
     */
    override val identifiedListeners: ConcurrentHashMap<FriendListener, String> = ConcurrentHashMap()

    /**
     * Filled both by a successful getSelfInfo and by onSelfInfoUpdated from the SDK, whichever
     * happens last.
     */
    private val selfInfoRef = AtomicReference<ImUserInfo>()
    /**
     * Keyed by user id; entries are added or replaced by getFriendInfo replies and friend-change
     * events, and nothing here ever removes them.
     */
    private val friendInfoCache = LinkedHashMap<String, FriendInfo>()
    /**
     * Keyed by user id; filled from getUserInfo replies, from friend profiles in getFriendInfo,
     * and from friend-change events.
     */
    private val userInfoCache = LinkedHashMap<String, ImUserInfo>()

    /**
     * Fetch properties of self on server.
     * @param forceUpdate
     * If true, load info from server, otherwise load info from cache.
     */
    override fun getSelfInfo(forceUpdate: Boolean, callback: ResultCallback<ImUserInfo>) {
        // A cached self value is returned at once, without waiting for login, unless forceUpdate
        // is set.
        val selfInfoCache = selfInfoRef.get()
        if (!forceUpdate && selfInfoCache != null) {
            callback.onSuccess(selfInfoCache)
            return
        }
        loginThen({
            // The token returned by the login manager is used as the user id to look up.
            val selfUserId = ImModuleManager.getLoginManager().getToken()
            // forceUpdate is passed through, so a non-forced call with no cached self value can
            // still be answered from userInfoCache without a server query.
            getUserInfo(forceUpdate, listOf(selfUserId), object : ResultCallback<Map<String, ImUserInfo>> {
                val operationName = "FbIMFriendManagerImpl.getSelfInfo"
                val logParams = mapOf("loggedInUser" to selfUserId)

                override fun onSuccess(t: Map<String, ImUserInfo>) {
                    val selfInfo = t[selfUserId]
                    if (selfInfo != null) {
                        selfInfoRef.set(selfInfo)
                        callback.onSuccess(selfInfo)
                        ImLogger.logApiSuccess(operationName, logParams)
                    } else {
                        // Unlike the error branch, this failure is not logged.
                        callback.onError(-1, "User not exists.")
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    super.onError(code, desc)
                    callback.onError(code, desc)
                    ImLogger.logApiError(operationName, code, desc, logParams)
                }
            })
        }, callback::onError)
    }

    /**
     * Fetch properties of specified users on server.
     * @param userIds
     * Ids of the users whose properties to be got.
     * @param forceUpdate
     * If true, load info from server, otherwise load info from cache.
     */
    override fun getUserInfo(forceUpdate: Boolean, userIds: List<String>, callback: ResultCallback<Map<String, ImUserInfo>>) {
        loginThen({
            // With ids [a, b] and only a cached, a non-forced call queries just [b]; a forced call
            // queries both.
            val userIdsNeedQuery = if (forceUpdate) userIds else
                userIds.filter { !userInfoCache.contains(it) }
            // An empty userIds list also lands here and succeeds with an empty map.
            if (userIdsNeedQuery.isEmpty()) {
                val userInfoMap = mutableMapOf<String, ImUserInfo>()
                userIds.forEach {
                    // The !! holds because an empty query list means every requested id was found
                    // in the cache.
                    userInfoMap[it] = userInfoCache[it]!!
                }
                callback.onSuccess(userInfoMap)
                return@loginThen
            }
            val operationName = "V2TIMManager.getInstance().getUsersInfo"
            val logParams = mapOf("userIds" to userIds.joinToString("-"))
            V2TIMManager.getInstance()
                .getUsersInfo(userIdsNeedQuery, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                    override fun onSuccess(userFullInfos: List<V2TIMUserFullInfo>?) {
                        userFullInfos?.forEach {
                            val info = ImUserInfo(it)
                            // The cache is updated before the result is built, so ids served from
                            // the cache and freshly fetched ids come out of the same map.
                            userInfoCache[it.userID] = info
                        }

                        val userInfoMap = mutableMapOf<String, ImUserInfo>()
                        // Ids that are neither returned by the server nor cached are left out of
                        // the result, so callers can receive fewer entries than they asked for.
                        userIds.forEach {
                            val userInfo = userInfoCache[it]
                            if (userInfo != null) {
                                userInfoMap[it] = userInfo
                            }
                        }
                        if (userInfoMap.isEmpty()) {
                            // This routes through this object's own onError, so the caller gets
                            // code -1 and the failure is also logged.
                            onError(-1, "User not exists.")
                            return
                        }
                        callback.onSuccess(userInfoMap)
                        ImLogger.logApiSuccess(operationName,
                            logParams + mapOf("userInfo" to userInfoMap.values.joinToString("-") { it.toString() })
                        )
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                        ImLogger.logApiError(operationName, code, desc, logParams)
                    }
                })
        }, callback::onError)
    }

    /**
     * Fetch friend info on server.
     * @param userIds
     * Ids of the users whose friend info to be got.
     * @param forceUpdate
     * If true, load info from server, otherwise load info from cache.
     */
    override fun getFriendInfo(forceUpdate: Boolean, userIds: List<String>, callback: ResultCallback<Map<String, FriendInfo>>) {
        loginThen({
            val userIdsNeedQuery = if (forceUpdate) userIds else
                userIds.filter { !friendInfoCache.contains(it) }
            if (userIdsNeedQuery.isEmpty()) {
                val friendInfoMap = mutableMapOf<String, FriendInfo>()
                userIds.forEach {
                    friendInfoMap[it] = friendInfoCache[it]!!
                }
                callback.onSuccess(friendInfoMap)
                return@loginThen
            }
            val operationName = "V2TIMManager.getFriendshipManager().getFriendsInfo"
            val logParams = mapOf(
                "forced" to forceUpdate,
                "requestUserId" to userIds.joinToString("-"),
                "reqlRequestId" to userIdsNeedQuery.joinToString("-")
            )
            V2TIMManager.getFriendshipManager()
                .getFriendsInfo(userIdsNeedQuery, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                    override fun onSuccess(results: List<V2TIMFriendInfoResult>?) {
                        val loadFromSeverLabels = StringBuilder("LoadFromServer: ")
                        results?.forEach {
                            val info = it.friendInfo
                            // Only entries with result code 0 and a friend record are cached; the
                            // others are only noted in the log text.
                            if (it.resultCode == 0 && info != null) {
                                friendInfoCache[info.userID] = FriendInfo(info)
                                if (info.userProfile != null) {
                                    // The embedded profile refreshes the user cache as well, so
                                    // friend lookups also speed up later getUserInfo calls.
                                    userInfoCache[info.userID] = ImUserInfo(info.userProfile)
                                }
                                loadFromSeverLabels.append("[" + info.userID + ":" + info.userProfile?.nickName + "]-")
                            } else {
                                loadFromSeverLabels.append("[e:" + it.resultCode + ":" + it.resultInfo + "]-")
                            }
                        }

                        val friendInfoMap = mutableMapOf<String, FriendInfo>()
                        userIds.forEach {
                            val friendInfo = friendInfoCache[it]
                            if (friendInfo != null) {
                                friendInfoMap[it] = friendInfo
                            }
                        }
                        if (friendInfoMap.isEmpty()) {
                            // Calls the local onError, so the caller receives -1 and the failure
                            // is logged just as a server error would be.
                            onError(-1, "Friend not exists.")
                            return
                        }
                        callback.onSuccess(friendInfoMap)
                        ImLogger.logApiSuccess(operationName,
                            logParams + mapOf(
                                "serverData" to loadFromSeverLabels,
                                "resultData" to friendInfoMap.values.joinToString { "[" + it.userId + ":" + it.getDisplayName() + "]-" })
                        )
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                        ImLogger.logApiError(operationName, code, desc, logParams)
                    }
                })
        }, callback::onError)
    }

    /**
     * Listener of friends changed.
     */
    private val friendshipListener: V2TIMFriendshipListener = object : V2TIMFriendshipListener() {
        override fun onFriendInfoChanged(list: MutableList<V2TIMFriendInfo>?) {
            super.onFriendInfoChanged(list)
            if (list == null) return

            // A null list is ignored, but an empty list just leads to no updates and no
            // notifications.
            val friendInfoList = list.map { FriendInfo(it) }

            // Both caches are refreshed before any listener runs, so a listener that reads back
            // through the getters already sees the new values.
            friendInfoCache.putAll(friendInfoList.associateBy { it.userId })
            userInfoCache.putAll(friendInfoList.associate { it.userId to it.profile })

            friendInfoList.forEach { friendInfo ->
                val userId = friendInfo.userId
                // Listeners are notified once per changed friend, in the order the SDK delivered
                // them.
                listeners.forEach { it.onFriendInfoChanged(friendInfo) }
                // Identified listeners only hear about the user they are bound to
                identifiedListeners.entries.forEach {
                    if (it.value == userId) {
                        it.key.onFriendInfoChanged(friendInfo)
                    }
                }
            }
        }
    }

    // As in the group manager, release registers the SDK listeners and clearListeners removes them.
    override fun clearListeners() {
        // Nothing here empties listeners or identifiedListeners; only the SDK callbacks are
        // detached, which stops friend and self-info events from arriving.
        V2TIMManager.getFriendshipManager().removeFriendListener(friendshipListener)
        V2TIMManager.getInstance().removeIMSDKListener(sdkListener)
    }

    override fun release() {
        // Until this runs, neither SDK listener is attached, so the caches and selfInfoRef change
        // only through the fetch methods.
        V2TIMManager.getFriendshipManager().addFriendListener(friendshipListener)
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
    }

    /**
     * Declared after release, so the order of initialisation in the object matters: the listener
     * must exist before release is called.
     */
    private val sdkListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
            super.onSelfInfoUpdated(info)
            if (info == null) return

            val selfInfo = ImUserInfo(info)
            // Replacing the reference means the next non-forced getSelfInfo returns this pushed
            // value with no server call.
            selfInfoRef.set(selfInfo)

            listeners.forEach { it.onSelfInfoUpdated(selfInfo) }
            identifiedListeners.entries.forEach { it.key.onSelfInfoUpdated(selfInfo) }
        }
    }

}
