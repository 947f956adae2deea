/*
 * Wraps a Tencent IM SDK message so callers read its fields through one type, with local overrides
 * on top: a locally set status wins over the SDK status, and a manually set peer id wins over the
 * SDK's group and user ids. Subclasses supply the summary for each message type. The element
 * getter picks an SDK element by element type, and cloud custom data is parsed from JSON once, on
 * first access. The companion copies messages, marks them revoked and builds send-failure hints.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.message.data.FbIMCloudCustomData
import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import kotlin.jvm.JvmStatic
import okio.Buffer
import java.util.Objects
import unnamed.FbIMMessageFactory
import unnamed.ImModuleManager
import unnamed.JsonConfig
import unnamed.RecalledMessage
import unnamed.isFromC2c

abstract class FbIMMessage {
    /**
     * 这个FbIMMessage附带的腾讯云的Message对象，不应该被直接访问，请通过FbIMMessage的方法去获取Message的字段。
     */
    val sdkMessage: V2TIMMessage

    /**消息类型。*/
    val type: Int

    /**
     * 本地设置的消息状态。为空时[messageStatus]取SDK返回的状态。
     */
    var status: FbIMMessageStatus? = null

    /**手动设置的对端id，优先于SDK对象中的groupID和userID。*/
    private var peerId: String? = null

    /**发送失败的错误码。可能没有值，此时会是0。*/
    var errorCode: Int = 0

    /**消息的摘要内容，用于提示消息的相关内容。不同类型的消息的摘要内容也不同，应当由各类型的消息类来决定。*/
    abstract val summary: String

    constructor(sdkMessage: V2TIMMessage, type: Int) {
        this.sdkMessage = sdkMessage
        this.type = type
    }

    /**获取云定制数据*/
    val cloudCustomData2: FbIMCloudCustomData? by lazy {
        // Lazy, so this parses once and caches the result for the object's life; later changes to
        // the SDK's cloudCustomData are not picked up.
        val str = sdkMessage.cloudCustomData
        val moshi = JsonConfig.moshi
        val buffer = Buffer().writeUtf8(str)
        try {
            // A failed parse gives null instead of throwing. The reified adapter<T>() call is what
            // the file-level ExperimentalStdlibApi opt-in is for.
            moshi.adapter<FbIMCloudCustomData>().fromJson(buffer)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 比较两个消息是否相同。包括的字段是msgID、type、seq、random、timestamp、messageStatus、isPeerRead、cloudCustomData、status和errorCode。
     *
     * 下列字段就不比较了：
     *     peerId、elem、sender和isSelf。
     */
    override fun equals(other: Any?): Boolean {
        // Anything that is not an FbIMMessage, including null, is unequal.
        val message = (other as? FbIMMessage) ?: return false
        // Comparing cloudCustomData2 forces the lazy JSON parse on both messages. timestamp is
        // compared in milliseconds.
        return message.msgId == this.msgId
                && message.type == this.type
                && message.seq == this.seq
                && message.random == this.random
                && message.timestamp == this.timestamp
                && message.messageStatus == this.messageStatus
                && message.isPeerRead == this.isPeerRead
                && message.cloudCustomData2 == this.cloudCustomData2
                && message.status == this.status
                && message.errorCode == this.errorCode
    }

    /**自定义消息的元素数据。在元素类型是自定义元素时，返回String类型的结果。注意此方法会重新解析元素的数据，最好存下来不要每次都调用。*/
    val customElemData: String?
        get() {
            // Copied to a local because elem is a computed getter, so Kotlin cannot smart-cast the
            // property itself.
            val customElem = elem
            // The custom element's bytes are decoded as UTF-8. Any other element type, or no
            // element, gives null.
            return if (customElem is V2TIMCustomElem) String(customElem.data, Charsets.UTF_8) else null
        }

    /**消息内容的元素。根据元素类型可以转换成不同的Elem来获取。注意此方法会重新解析元素的数据，最好存下来不要每次都调用。*/
    val elem: V2TIMElem?
        get() = when(sdkMessage.elemType) {
            // Each listed element type maps to the matching SDK getter. Any other elemType falls
            // to the else branch and yields null.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                sdkMessage.textElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                sdkMessage.customElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                sdkMessage.imageElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                sdkMessage.soundElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                sdkMessage.videoElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                sdkMessage.fileElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {
                sdkMessage.locationElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> {
                sdkMessage.faceElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                sdkMessage.groupTipsElem
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> {
                sdkMessage.mergerElem
            }
            else -> {
                null
            }
        }

    /**获取消息的主键。群消息用seq，单聊消息用seq_random_时间戳(timestamp)。*/
    fun getMessageKey(): String {
        // For C2C the key uses the SDK timestamp in seconds, not the millisecond timestamp
        // property. For example, seq 12, random 345 and SDK timestamp 1700 give "12_345_1700",
        // while a group message with seq 12 gives "12".
        return if (this.isFromC2c) {
            "${this.seq}_${this.random}_${sdkMessage.timestamp}"
        } else {
            this.seq.toString()
        }
    }

    /**显示名称：依次取非空白的群名片、好友备注、昵称，都没有时用发送者id。*/
    fun getDisplayName(): String {
        // takeIf with isNotBlank treats whitespace-only names as absent, so "  " falls through to
        // the next candidate.
        val nameCardDisplay = sdkMessage.nameCard?.takeIf { it.isNotBlank() }
        if (nameCardDisplay != null) {
            return nameCardDisplay
        }

        val friendRemarkDisplay = sdkMessage.friendRemark?.takeIf { it.isNotBlank() }
        if (friendRemarkDisplay != null) {
            return friendRemarkDisplay
        }

        val nickNameDisplay = sdkMessage.nickName?.takeIf { it.isNotBlank() }

        // sender is "" when the SDK sender is null, so this never returns null.
        return nickNameDisplay ?: sender
    }

    /**发送者就是对端时，返回当前登录用户，否则返回对端id。*/
    fun getDisplayPeer(): String {
        val peer = getPeerId()
        // Compares against the resolved peer, so a manual peer id set through setPeerId also takes
        // part.
        return if (this.sender == peer) ImModuleManager.getLoginManager().getToken() else peer
    }

    /**
     * The local override and groupID are skipped when null or empty, but userID is only skipped
     * when null, so an empty userID is returned as "". For example, peerId "" with groupID null
     * and userID "u1" gives "u1".
     */
    fun getPeerId(): String {
        return peerId.takeUnless { it.isNullOrEmpty() }
            ?: sdkMessage.groupID.takeUnless { it.isNullOrEmpty() }
            ?: sdkMessage.userID
            ?: ""
    }

    /**
     * Setting null or "" makes getPeerId fall back to the SDK ids again.
     */
    fun setPeerId(peerId: String?) {
        this.peerId = peerId
    }

    /**获取这个消息的发送者。*/
    val sender: String
        get() = sdkMessage.sender ?: ""

    /**这个消息的状态。含本地状态时取本地状态，否则取SDK返回的状态。*/
    val messageStatus: FbIMMessageStatus
        get() = status ?: FbIMMessageStatus.fromValue(sdkMessage.status)

    /**这个消息发送者的头像url*/
    fun getFaceUrl(): String? = sdkMessage.faceUrl

    /**这个消息的ID。*/
    val msgId: String
        get() = sdkMessage.msgID

    /**消息中的messageRandom。*/
    val random: Long
        get() = sdkMessage.random

    /**消息的序列号。*/
    val seq: Long
        get() = sdkMessage.seq

    /**这个消息的发送时间，单位毫秒。*/
    val timestamp: Long
        get() = (sdkMessage.timestamp * 1000).toLong()

    /**消息对端是否已读。*/
    val isPeerRead: Boolean
        get() = sdkMessage.isPeerRead

    /**SDK消息的isSelf字段。*/
    val isSelf: Boolean
        get() = sdkMessage.isSelf

    override fun toString(): String {
        // Calls the subclass's summary and getDisplayName, so a subclass whose summary depends on
        // unset state affects logging too.
        return "[Message: id=$msgId, peer=${getPeerId()}, sender=$sender-${getDisplayName()}, " +
                "seq:$seq, random:${random}, time:$timestamp, type: ${sdkMessage.elemType}, " +
                "summary:${summary}]"
    }

    override fun hashCode(): Int {
        return Objects.hash(this.msgId, this.type, this.timestamp, this.sender, this.random, this.isSelf)
    }

    companion object {
        /** A new message object around the same SDK message, read afresh (a recalled one comes back as a RecalledMessage). */
        @JvmStatic
        fun copyOf(message: FbIMMessage): FbIMMessage {
            // The factory rebuilds the wrapper from the SDK message, so the copy's subclass is
            // whatever the factory picks, not necessarily the original's. errorCode is not carried
            // over and stays 0.
            val copy = FbIMMessageFactory.convertToFbMessage(message.sdkMessage)
            copy.status = message.status
            // Reads the raw private field rather than getPeerId(), so an unset override stays
            // unset and the copy still resolves the peer from the SDK ids.
            copy.setPeerId(message.peerId)
            return copy
        }

        /**将消息标记为已撤回，并转换为撤回消息。*/
        @JvmStatic
        fun FbIMMessage.toRevoked(): FbIMMessage {
            // The status is set on the receiver itself, so the original object also reads
            // HasRevoked, even when a new wrapper is returned.
            this.status = FbIMMessageStatus.HasRevoked
            // A message that is already a RecalledMessage is returned as is instead of being
            // wrapped a second time.
            return if (this is RecalledMessage) {
                this
            } else {
                RecalledMessage(this)
            }
        }

        /**发送失败时的提示文案，其他状态返回空字符串。*/
        @JvmStatic
        fun FbIMMessage.getSendFailHint() = if (this.status == FbIMMessageStatus.SendFail) {
            // Code 0 means no code was recorded and gives an empty hint. Any unlisted code, for
            // example 6014, gives "发送失败(6014)".
            when (this.errorCode) {
                0 -> ""
                7015 -> "内容含有敏感词"
                else -> "发送失败(${this.errorCode})"
            }
        } else {
            ""
        }

        /**
         * One shared instance around a blank SDK message with type 0. Its mutable status, peer id
         * and error code are the same object for every holder.
         */
        val empty: FbIMMessage = object : FbIMMessage(V2TIMMessage(), 0) {
            override val summary: String
                get() = ""
        }
    }
}
