/*
 * Wraps the IM conversation manager's callback lookups in RxJava Singles and joins each
 * conversation with the data the UI shows alongside it. getConversation takes the one-to-one path
 * for type 2 and the group path for every other type. Each plain lookup hands a callback to the
 * conversation manager, and that callback emits the conversation or an FbIMSdkApiException
 * carrying the call name, the error code and the queried id. The WithExtInfo variants zip that
 * lookup with friend or group data, so they fail if any source fails.
 */
package com.vallenix.android.im.loder

import com.vallenix.android.module.im.common.conversation.data.FbIMConversation
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import unnamed.FriendInfo
import unnamed.FriendInfoObservables
import unnamed.GroupInfoSingles
import unnamed.GroupMemberInfo
import unnamed.ImModuleManager
import unnamed.ResultCallback8
import io.reactivex.Single
import io.reactivex.SingleEmitter

class ImConversationRxBridge {
    companion object {
        @JvmStatic
        fun getConversation(identify: String, type: Int): Single<FbIMConversation> = if (type == 2)
            getC2CConversationWithExtInfo(identify) else getGroupConversationWithExtInfo(identify)

        fun getC2CConversationWithExtInfo(
            userId: String
        ): Single<FbIMConversation> {
            // Zip waits for both sources, then stores the friend info in the conversation's label
            // field and returns the same conversation object.
            return Single.zip(
                getC2CConversation(userId),
                FriendInfoObservables.observeFriend(userId)
            ) { conversation: FbIMConversation, friendInfo: FriendInfo ->
                conversation.label = friendInfo
                conversation
            }
        }

        fun getC2CConversation(userId: String): Single<FbIMConversation> {
            // The manager call runs on each subscription, so every subscriber starts a fresh
            // lookup.
            return Single.create { emitter: SingleEmitter<FbIMConversation> ->
                ImModuleManager.getConversationManager().getC2CConversation(
                    userId,
                    C2CConversationCallback(
                        emitter, userId))
            }
        }

        fun getGroupConversation(groupId: String): Single<FbIMConversation> {
            return Single.create { emitter: SingleEmitter<FbIMConversation> ->
                ImModuleManager.getConversationManager().getGroupConversation(
                    groupId,
                    GroupConversationCallback(
                        emitter, groupId))
            }
        }

        fun getGroupConversationWithExtInfo(groupId: String): Single<FbIMConversation> {
            // The group info goes into groupInfo and the current user's own member info into
            // extraInfo; an error from any of the three sources ends the zip with that error.
            return Single.zip(getGroupConversation(groupId),
                    GroupInfoSingles.getGroupInfo(groupId),
                    GroupInfoSingles.getGroupSelfInfo(groupId)
            ) { conversation: FbIMConversation, groupInfo: FbIMGroupInfo, groupSelfInfo: GroupMemberInfo ->
                conversation.groupInfo = groupInfo
                conversation.extraInfo = groupSelfInfo
                conversation
            }
        }

        private class C2CConversationCallback(
            private val emitter: SingleEmitter<FbIMConversation>,
            private val userId: String,
        ) : ResultCallback8<FbIMConversation?> {
            override fun onSuccess(conversation: FbIMConversation?) {
                // A successful but null result becomes an error with code -1, so subscribers never
                // receive null.
                if (conversation != null) {
                    emitter.onSuccess(conversation)
                } else {
                    onError(-1, "Null conversation")
                }
            }

            override fun onError(code: Int, msg: String?) {
                // The exception records the API call name and the user id, so a failure can be
                // traced to its request.
                emitter.onError(FbIMSdkApiException(
                    "FbIMManager.getConversationManager().getC2CConversation",
                    code, msg, mapOf("userId" to userId)))
            }
        }

        private class GroupConversationCallback(
            private val emitter: SingleEmitter<FbIMConversation>,
            private val groupId: String,
        ) : ResultCallback8<FbIMConversation?> {
            override fun onSuccess(conversation: FbIMConversation?) {
                if (conversation != null) {
                    emitter.onSuccess(conversation)
                } else {
                    onError(-1, "Null conversation")
                }
            }

            override fun onError(code: Int, msg: String?) {
                emitter.onError(FbIMSdkApiException(
                    "FbIMManager.getConversationManager().getGroupConversation",
                     code, msg, mapOf("groupId" to groupId)))
            }
        }
    }
}
