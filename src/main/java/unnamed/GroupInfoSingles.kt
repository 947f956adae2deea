/*
 * Wraps three callback-based group manager calls in RxJava Singles: group info for one id, group
 * info for a collection of ids as a map, and the user's own member info in a group. Each Single
 * starts its request only when subscribed, and starts a new request on every subscription. A
 * private callback class per call forwards onSuccess to the emitter, or turns onError into an
 * FbIMSdkApiException that carries the error code, the message and the group id or ids.
 */
package unnamed

import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo
import io.reactivex.Single as c7g
import io.reactivex.SingleEmitter as o7g

/**
 * 群信息的异步获取
 */
internal class GroupInfoSingles {

    /**
     * The functions are JvmStatic so that Java callers can use them without going through
     * Companion.
     */
    companion object {

        /**
         * 获取群信息
         */
        @JvmStatic
        fun getGroupInfo(groupId: String): c7g<FbIMGroupInfo> =
            c7g.create { emitter: o7g<FbIMGroupInfo> ->
                ImModuleManager.getGroupManager().fetchGroupInfo(
                    groupId,
                    GroupInfoCallback(emitter, groupId)
                )
            }

        /**
         * 获取群信息
         */
        @JvmStatic
        fun getGroupInfos(groupIds: Collection<String>): c7g<Map<String, FbIMGroupInfo>> =
            c7g.create { emitter: o7g<Map<String, FbIMGroupInfo>> ->
                ImModuleManager.getGroupManager().getGroupInfo(
                    groupIds.toList(),
                    GroupInfoMapCallback(emitter, groupIds)
                )
            }


        /**
         * 获取群中自己的信息
         */
        @JvmStatic
        fun getGroupSelfInfo(groupId: String): c7g<GroupMemberInfo> =
            c7g.create { emitter: o7g<GroupMemberInfo> ->
                ImModuleManager.getGroupManager().getGroupSelfInfo(
                    groupId,
                    GroupSelfInfoCallback(emitter, groupId)
                )
            }

    }

    /**
     * Holds the emitter and the group id of a single request, so that an error can report which
     * group failed.
     */
    private class GroupInfoCallback(
        private val emitter: o7g<FbIMGroupInfo>,
        private val groupId: String
    ) : ResultCallback8<FbIMGroupInfo> {
        override fun onError(code: Int, msg: String?) {
            emitter.onError(
                FbIMSdkApiException(
                    "FbIMManager.getGroupManager().getGroupInfo",
                    code,
                    msg,
                    mapOf("groupId" to groupId)
                )
            )
        }

        override fun onSuccess(t: FbIMGroupInfo) {
            emitter.onSuccess(t)
        }
    }

    /**
     * On error the ids are joined with "-", so ids ["a", "b"] are reported as groupId "a-b".
     */
    private class GroupInfoMapCallback(
        private val emitter: o7g<Map<String, FbIMGroupInfo>>,
        private val groupIds: Collection<String>
    ) : ResultCallback8<Map<String, FbIMGroupInfo>> {
        /**
         * The exception is labelled with the same text as the single-group error, and only the
         * joined ids tell the two apart.
         */
        override fun onError(code: Int, msg: String?) {
            emitter.onError(
                FbIMSdkApiException(
                    "FbIMManager.getGroupManager().getGroupInfo",
                    code,
                    msg,
                    mapOf("groupId" to groupIds.joinToString("-"))
                )
            )
        }

        override fun onSuccess(t: Map<String, FbIMGroupInfo>) {
            emitter.onSuccess(t)
        }
    }

    /**
     * Callback for the member info of the current user, used by getGroupSelfInfo.
     */
    private class GroupSelfInfoCallback(
        private val emitter: o7g<GroupMemberInfo>,
        private val groupId: String
    ) : ResultCallback8<GroupMemberInfo> {
        override fun onError(code: Int, msg: String?) {
            emitter.onError(
                FbIMSdkApiException(
                    "FbIMManager.getGroupManager().getGroupSelfInfo",
                    code,
                    msg,
                    mapOf("groupId" to groupId)
                )
            )
        }

        override fun onSuccess(t: GroupMemberInfo) {
            emitter.onSuccess(t)
        }
    }
}
