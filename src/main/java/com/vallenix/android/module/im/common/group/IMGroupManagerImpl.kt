/*
 * Wraps the group operations of the Tencent IM SDK (V2TIMManager) behind GroupApi. Each request
 * first runs through loginThen. If login fails, the caller's callback gets the error; otherwise
 * the SDK call runs with an anonymous callback that passes the outcome to the caller and then logs
 * it through ImLogger, using the API name and request parameters. Single-item lookups reuse the
 * batch methods and pick one entry out of the returned map with the adapter callbacks at the end
 * of the file. Incoming group-tips messages go through newMsgListener to listener registries;
 * release attaches that listener to the SDK and clearListeners detaches it.
 */
package com.vallenix.android.module.im.common.group

import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.GroupApi
import unnamed.GroupMemberInfo
import unnamed.GroupTipsInfo
import unnamed.ImCallbackErrorLogger
import unnamed.ImLogger
import unnamed.ImModuleManager
import unnamed.ListenerRegistry
import unnamed.ReadOnlyPageList
import unnamed.ResultCallback8 as ResultCallback
import unnamed.loginThen

object IMGroupManagerImpl : GroupApi {
    /**
     * Success is always reported as true; every failure, including a failed login, arrives through
     * onError instead.
     */
    override fun quitGroup(groupId: String, callback: ResultCallback<Boolean>) {
        loginThen(
            loggedIn = {
                V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
                    // apiName and params are fixed once per request, so the success and error logs
                    // carry the same identifying values.
                    private val apiName = "V2TIMManager.getInstance().quitGroup"
                    private val params = mapOf("groupId" to groupId)
                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                        ImLogger.logApiError(apiName, code, desc, params)
                    }

                    override fun onSuccess() {
                        callback.onSuccess(true)
                        ImLogger.logApiSuccess(apiName, params)
                    }
                })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * The message is passed to the SDK as the join request text and is also logged under
     * "requestMessage".
     */
    override fun joinGroup(
        groupId: String,
        message: String,
        callback: ResultCallback<Boolean>
    ) {
        loginThen(
            loggedIn = {
                V2TIMManager.getInstance()
                    .joinGroup(groupId, message, object : V2TIMCallback {
                        private val apiName = "V2TIMManager.getInstance().joinGroup"
                        private val params = mapOf("groupId" to groupId, "requestMessage" to message)
                        override fun onError(code: Int, desc: String?) {
                            callback.onError(code, desc)
                            ImLogger.logApiError(apiName, code, desc, params)
                        }

                        override fun onSuccess() {
                            callback.onSuccess(true)
                            ImLogger.logApiSuccess(apiName, params)
                        }
                    })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Uses the login manager's token as the member id and goes through fetchMemberInfo. A missing
     * entry therefore surfaces as the -1 "Group member info got Null." error. Login is checked
     * again inside getGroupMemberInfo.
     */
    override fun getGroupSelfInfo(groupId: String, callback: ResultCallback<GroupMemberInfo>) {
        loginThen(
            loggedIn = {
                fetchMemberInfo(groupId, ImModuleManager.getLoginManager().getToken(), callback)
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Returns members keyed by userId. If the SDK returns null, the caller gets an empty map as a
     * success, not an error.
     */
    fun getGroupMemberInfo(
        groupId: String,
        userIds: List<String>,
        callback: ResultCallback<Map<String, GroupMemberInfo>>
    ) {
        loginThen(
            loggedIn = {
                V2TIMManager.getGroupManager()
                    .getGroupMembersInfo(groupId, userIds, object :
                        V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                        private val apiName = "V2TIMManager.getGroupManager().getGroupMembersInfo"
                        private val params = mapOf(
                            "requestGroupId" to groupId,
                            "requestMemberIds" to userIds.joinToString("-")
                        )

                        override fun onSuccess(members: List<V2TIMGroupMemberFullInfo>?) {
                            val result = members?.map { GroupMemberInfo(it) }
                            // associateBy keeps the last member when two entries share a userId.
                            callback.onSuccess(result?.associateBy { it.userId } ?: mapOf())
                            ImLogger.logApiSuccess(
                                apiName,
                                params + mapOf("result" to result?.joinToString("-") { it.toString() })
                            )
                        }

                        override fun onError(code: Int, desc: String?) {
                            callback.onError(code, desc)
                            ImLogger.logApiError(apiName, code, desc, params)
                        }
                    })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Pages through members: seq selects the page, and the returned nextSeq is the seq for the
     * next call. A nextSeq of 0 marks the final page, so the third ReadOnlyPageList argument
     * becomes true.
     */
    override fun getGroupMembers(
        groupId: String,
        filterType: Int,
        seq: Long,
        callback: ResultCallback<ReadOnlyPageList>
    ) {
        loginThen(
            loggedIn = {
                V2TIMManager.getGroupManager()
                    .getGroupMemberList(groupId, filterType, seq, object :
                        V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                        private val apiName = "V2TIMManager.getGroupManager().getGroupMemberList"
                        private val params = mapOf<String, Any>(
                            "groupId" to groupId,
                            "filter" to filterType,
                            "seq" to seq
                        )

                        override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {
                            if (result == null) {
                                // A null result is routed through this object's own onError, so
                                // the caller gets code -1 and the failure is logged as an API
                                // error.
                                onError(-1, "Group member list got Null.")
                            } else {
                                callback.onSuccess(
                                    ReadOnlyPageList(
                                        result.memberInfoList?.map { GroupMemberInfo(it) } ?: listOf(),
                                        result.nextSeq,
                                        result.nextSeq == 0L
                                    )
                                )
                            }
                        }

                        override fun onError(code: Int, desc: String?) {
                            callback.onError(code, desc)
                            ImLogger.logApiError(apiName, code, desc, params)
                        }
                    })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Builds a map from group id to FbIMGroupInfo. The whole call succeeds even if every group
     * failed, in which case the caller gets an empty map.
     */
    override fun getGroupInfo(
        groupIds: List<String>, callback: ResultCallback<Map<String, FbIMGroupInfo>>
    ) {
        loginThen(
            loggedIn = {
                V2TIMManager.getGroupManager().getGroupsInfo(groupIds, object :
                    V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                    private val apiName = "V2TIMManager.getGroupManager().getGroupsInfo"
                    private val params = mapOf("requestGroupIds" to groupIds.joinToString("-"))

                    override fun onSuccess(groupResults: List<V2TIMGroupInfoResult>?) {
                        // linkedMapOf keeps the entries in the order the SDK returned them.
                        val result = linkedMapOf<String, FbIMGroupInfo>()
                        val resultLogs = StringBuilder()
                        groupResults?.forEach {
                            val groupInfo = it.groupInfo
                            // A group is included only when its resultCode is 0 and groupInfo is
                            // non-null. Otherwise it is left out of the map and only recorded in
                            // the log.
                            if (it.resultCode == 0 && groupInfo != null) {
                                result[groupInfo.groupID] = FbIMGroupInfo(groupInfo)
                                // The log accumulates one bracketed entry per group, for example
                                // "[g1:Chat]-[e:10010:msg]-".
                                resultLogs.append("[${groupInfo.groupID}:${groupInfo.groupName}]-")
                            } else {
                                resultLogs.append("[e:${it.resultCode}:${it.resultMessage}]-")
                            }
                        }
                        callback.onSuccess(result)
                        ImLogger.logApiSuccess(apiName, params + mapOf("result" to resultLogs))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                        ImLogger.logApiError(apiName, code, desc, params)
                    }
                })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Delegates to the batch lookup. If the map lacks groupId, GroupInfoCallback turns that into
     * -1 "Group info not exists.".
     */
    override fun fetchGroupInfo(groupId: String, callback: ResultCallback<FbIMGroupInfo>) {
        getGroupInfo(listOf(groupId), GroupInfoCallback(groupId, callback))
    }

    override fun fetchMemberInfo(
        groupId: String,
        userId: String,
        callback: ResultCallback<GroupMemberInfo>
    ) {
        // A single-id list is passed, so the login check and logging come from getGroupMemberInfo.
        getGroupMemberInfo(groupId, listOf(userId), GroupMemberInfoCallback(userId, callback))
    }

    override fun updateMemberMute(
        groupId: String,
        userId: String,
        seconds: Long,
        callback: ResultCallback<Boolean>
    ) {
        loginThen(
            loggedIn = {
                V2TIMManager.getGroupManager()
                    .muteGroupMember(groupId, userId, seconds.toInt(), object : V2TIMCallback {
                        private val apiName = "V2TIMManager.getGroupManager().muteGroupMember"
                        private val params =
                            mapOf<String, Any>("group" to groupId, "user" to userId, "seconds" to seconds)

                        override fun onError(code: Int, desc: String?) {
                            callback.onError(code, desc)
                            ImLogger.logApiError(apiName, code, desc, params)
                        }

                        override fun onSuccess() {
                            callback.onSuccess(true)
                            ImLogger.logApiSuccess(apiName, params)
                        }
                    })
            },
            loginFailed = callback::onError
        )
    }

    /**
     * Registries in this queue are notified for tips from every group.
     */
    override val listeners = ConcurrentLinkedQueue<ListenerRegistry>()
    /**
     * Maps each registry to one group id. Because a registry is a key, it can be bound to at most
     * one group in this map at a time.
     */
    override val identifiedListeners = ConcurrentHashMap<ListenerRegistry, String>()

    // Notifies all global listeners and the listeners registered for the given group.
    private fun dispatchListeners(groupId: String, action: (listenerRegistry: ListenerRegistry) -> Unit) {
        // Global registries are notified first, then the ones bound to groupId. A registry present
        // in both collections receives the action twice.
        listeners.forEach { action(it) }
        identifiedListeners.entries.forEach {
            if (it.value == groupId) {
                action(it.key)
            }
        }
    }

    /**
     * Handles only group-tips messages. Join, quit, kicked and member-info-change tips are mapped
     * to addListener, removeListener, addErrorListener and addCompletionListener on each matching
     * registry.
     */
    private val newMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            // A null message or any other element type ends handling here, before any
            // GroupTipsInfo is built.
            if (msg == null || msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                return
            }
            val groupId = msg.groupID
            // tipsInfo is built before the tip type is checked, so it is also created for tip
            // types that the else branch then drops.
            val tipsInfo = GroupTipsInfo(msg.groupTipsElem)
            when (msg.groupTipsElem?.type) {
                V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_JOIN -> {
                    dispatchListeners(groupId) { it.addListener(tipsInfo) }
                }
                V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_QUIT -> {
                    dispatchListeners(groupId) { it.removeListener(tipsInfo) }
                }
                V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_KICKED -> {
                    dispatchListeners(groupId) { it.addErrorListener(tipsInfo) }
                }
                V2TIMGroupTipsElem.V2TIM_GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE -> {
                    dispatchListeners(groupId) { it.addCompletionListener(tipsInfo) }
                }
                else -> return
            }
        }
    }

    /**
     * Only detaches newMsgListener from the SDK. The listeners queue and the identifiedListeners
     * map keep their entries.
     */
    override fun clearListeners() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(newMsgListener)
    }

    override fun release() {
        // Attaches newMsgListener to the SDK message manager. No group tips are dispatched to
        // registries until this has run.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(newMsgListener)
    }

    /**
     * Adapts the map result of getGroupInfo to a single group. It forwards the entry for groupId,
     * or reports -1 when that entry is absent.
     */
    class GroupInfoCallback(
        private val groupId: String,
        private val callback: ResultCallback<FbIMGroupInfo>
    ) : ResultCallback<Map<String, FbIMGroupInfo>> {
        override fun onSuccess(result: Map<String, FbIMGroupInfo>) {
            val info = result[groupId]

            if (info == null) {
                onError(-1, "Group info not exists.")
            } else {
                callback.onSuccess(info)
            }
        }

        /**
         * Forwards errors without extra logging; SDK failures were already logged by
         * getGroupInfo's callback.
         */
        override fun onError(code: Int, desc: String?) {
            callback.onError(code, desc)
        }
    }

    /**
     * Adapts the map result of getGroupMemberInfo to a single member, selected by userId.
     */
    class GroupMemberInfoCallback(
        private val userId: String,
        private val callback: ResultCallback<GroupMemberInfo>
    ) : ResultCallback<Map<String, GroupMemberInfo>> {
        override fun onSuccess(result: Map<String, GroupMemberInfo>) {
            val info = result[userId]
            if (info == null) {
                // Reaches the caller through this class's onError, so the missing-member case is
                // also logged by ImCallbackErrorLogger.
                onError(-1, "Group member info got Null.")
            } else {
                callback.onSuccess(info)
            }
        }

        override fun onError(code: Int, desc: String?) {
            // The error is logged here before it is forwarded. Login and SDK failures reaching
            // this adapter are therefore logged by it as well.
            ImCallbackErrorLogger.logCallbackError(this, code, desc)
            callback.onError(code, desc)
        }
    }
}
