/*
 * Extension properties that classify an IM message by its origin, using the SDK user or group ID,
 * and by its status.
 */
@file:JvmName("FbIMMessageKt")

package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessageStatus

/**
 * True when the SDK user ID is non-null and not blank; this check and the group check are
 * independent, so both or neither may hold.
 */
val FbIMMessage.isFromC2c: Boolean
    get() = !sdkMessage.userID.isNullOrBlank()


val FbIMMessage.isFromGroup: Boolean
    get() = !sdkMessage.groupID.isNullOrBlank()


val FbIMMessage.isSendSucc: Boolean
    get() = messageStatus == FbIMMessageStatus.SendSucc


val FbIMMessage.isRevoked: Boolean
    get() = messageStatus == FbIMMessageStatus.HasRevoked


val FbIMMessage.isSendFail: Boolean
    get() = messageStatus == FbIMMessageStatus.SendFail


val FbIMMessage.isDeleted: Boolean
    get() = messageStatus == FbIMMessageStatus.HasDeleted
