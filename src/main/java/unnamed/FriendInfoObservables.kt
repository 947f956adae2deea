package unnamed

import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Friend (user) info of IM users as Singles, over the friend manager's getFriendInfo, as
 * GroupInfoSingles does for groups. Each subscription asks again.
 */
object FriendInfoObservables {

    /** The info of each asked user that the manager knows, keyed by user id. */
    @JvmStatic
    fun observeFriends(userIds: List<String>): Single<Map<String, FriendInfo>> =
        Single.create { emitter: SingleEmitter<Map<String, FriendInfo>> ->
            ImModuleManager.getFriendManager().getFriendInfo(false, userIds,
                object : ResultCallback8<Map<String, FriendInfo>> {
                    override fun onSuccess(result: Map<String, FriendInfo>) {
                        emitter.onSuccess(result)
                    }

                    override fun onError(code: Int, msg: String?) {
                        emitter.onError(
                            FbIMSdkApiException(
                                "FbIMManager.getFriendManager().getFriendInfo",
                                code,
                                msg,
                                mapOf("userIds" to userIds.joinToString("-"))
                            )
                        )
                    }
                })
        }

    /** One user's info; a user the manager does not know fails the Single. */
    @JvmStatic
    fun observeFriend(userId: String): Single<FriendInfo> =
        observeFriends(listOf(userId)).map { map ->
            map[userId] ?: throw FbIMSdkApiException(
                "FbIMManager.getFriendManager().getFriendInfo", -1, "Friends info not exists.",
                mapOf("userIds" to userId)
            )
        }
}
