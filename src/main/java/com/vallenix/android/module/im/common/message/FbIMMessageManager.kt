package com.vallenix.android.module.im.common.message

import com.vallenix.android.module.im.common.event.EventListenerRegistry
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import io.reactivex.disposables.Disposable as Disposable
import unnamed.GetMsgOptions
import unnamed.ImMessageListener
import io.reactivex.Single as Observable2
import io.reactivex.Observable as Observable3
import unnamed.ProgressListener2
import unnamed.ResultCallback8
import io.reactivex.SingleObserver

interface FbIMMessageManager : EventListenerRegistry<ImMessageListener> {
    /**
     * 创建一条文本消息。
     *
     * @param text 文本内容
     * @return Message 文本消息
     */
    fun createTextMessage2(text: String): FbIMMessage

    /**
     * 创建自定义消息。
     *
     * @param customJsonData 自定义的Json格式数据。
     * @return Message 自定义消息
     */
    fun createCustomMessage2(customJsonData: String): FbIMMessage


    /**
     * 创建图片消息。
     *
     * @param imagePath 图片路径，需要传入图片的路径。
     * @return Message 图片消息
     */
    fun createImageMessage2(imagePath: String): FbIMMessage

    /**
     * 创建语音消息。
     */
    fun createSoundMessage2(seconds: Int, soundPath: String): FbIMMessage

    /**
     * 创建视频消息。
     *
     * @param videoType    视频类型
     * @param videoSeconds 视频时长
     * @param videoPath    视频文件路径
     * @param snapshotPath 视频截图文件路径
     */
    fun createVideoMessage2(videoType: String, videoSeconds: Int, videoPath: String, snapshotPath: String): FbIMMessage

    /**
     * 创建文件消息。
     *
     * @param fileName 文件名称
     * @param filePath 需要传入文件的路径
     */
    fun createFileMessage2(fileName: String, filePath: String): FbIMMessage

    /**
     * 创建转发消息。
     *
     * @param originMessage 被转发的原始消息
     * @return Message 转发消息
     */
    fun createForwardMessage2(originMessage: FbIMMessage): FbIMMessage

    /**
     * 创建@消息。
     *
     * @param originMessage      原始消息
     * @param atUserList         需要@的用户列表
     * @return Message 被@消息
     */
    fun createAtMessage(originMessage: FbIMMessage, atUserList: List<String>): FbIMMessage

    /**
     * 创建消息中附带的自定义数据。
     *
     * @param customData 自定义消息内容。
     * @return Message 消息对象
     */
    fun createCustomDataMessage(customData: FbIMCustomData): FbIMMessage

    /**
     * 创建引用消息。
     *
     * @param originMessage 原始消息。
     * @param quoteMessage 被引用的消息。
     * @return 引用消息体。
     */
    fun createQuoteMessage(originMessage: FbIMMessage, quoteMessage: FbIMMessage): FbIMMessage

    /**
     * 发送消息。
     *
     * @param message            待发送的消息对象。
     * @param receiver 消息接收者的 userID。
     * @param groupId 目标群组 ID。
     * @param callback            发送结果回调。
     */
    fun sendMessage(message: FbIMMessage, receiver: String?, groupId: String?, callback: ProgressListener2<FbIMMessage>)

    fun revokeMessage(message: FbIMMessage, callback: ResultCallback8<Boolean>)

    /**
     * 删除消息。
     *
     * @param messages 要删除的消息列表。
     * @param callback 删除结果回调。
     */
    fun deleteMessages(messages: List<FbIMMessage>, callback: ResultCallback8<Boolean>)

    /**
     * 根据消息 ID 获取消息。
     *
     * @param messageId  要查询的消息ID。
     * @param callback 查询结果回调。
     */
    fun getMessage(messageId: String, callback: ResultCallback8<FbIMMessage>)

    /**
     * 获取历史消息。
     *
     * @param options 查询参数
     * @param callback 查询结果回调。
     */
    fun getMessageList(options: GetMsgOptions, callback: ResultCallback8<List<FbIMMessage>>)

    companion object {
        /**发送单条消息，type为2时id作为userId，为1时作为groupId。*/
        fun FbIMMessageManager.sendMessageByType(message: FbIMMessage,
                                                 id: String?,
                                                 type: Int,
                                                 callback: ProgressListener2<FbIMMessage>) {
            // Only type 2 routes to a user and only type 1 to a group. Any other type passes both
            // ids as null.
            val userId = if (type == 2) id else null
            val groupId = if (type == 1) id else null
            this.sendMessage(message, userId, groupId, callback)
        }

        /**批量发送消息，type为2时id作为userId，为1时作为groupId。*/
        fun FbIMMessageManager.sendMessages(messages: List<FbIMMessage>,
                                            id: String?,
                                            type: Int,
                                            callback: ResultCallback8<List<FbIMMessage>>) {
            // Uses the same type mapping as sendMessageByType. Any other type sends with both ids
            // null.
            val userId = if (type == 2) id else null
            val groupId = if (type == 1) id else null
            this.sendMessages(messages, userId, groupId, callback)
        }

        /**批量发送消息*/
        fun FbIMMessageManager.sendMessages(messages: List<FbIMMessage>,
                                            userId: String?,
                                            groupId: String?,
                                            callback: ResultCallback8<List<FbIMMessage>>) {
            // concatMapSingle sends one message at a time, starting each only after the previous
            // one succeeds. toList keeps the input order. The first failure stops the remaining
            // sends, and messages already sent are not reported. An empty list succeeds at once
            // with an empty list.
            Observable3.fromIterable(messages).concatMapSingle { message ->
                Observable2.create { emitter ->
                    this.sendMessage(message, userId, groupId, object : ProgressListener2<FbIMMessage> {
                        override fun onError(code: Int, reason: String?) {
                            super.onError(code, reason)
                            // Carries the SDK code and reason so that onError below can pass them
                            // on unchanged.
                            emitter.onError(FbIMSdkApiException("FbIMManager.getMessageManager().sendMessage", code, reason, mapOf("message" to message)))
                        }

                        override fun onSuccess(message: FbIMMessage) {
                            emitter.onSuccess(message)
                        }
                    })
                }
            }.toList().subscribe(object : SingleObserver<List<FbIMMessage>> {
                // The Disposable is not kept, so a running batch cannot be cancelled from here.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(t: List<FbIMMessage>) {
                    callback.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    if (e is FbIMSdkApiException) {
                        callback.onError(e.code, e.reason)
                    } else {
                        // Errors that do not come from the SDK are reported with code -1.
                        callback.onError(-1, "Send fail by: ${e.message}")
                    }
                }
            })
        }

        fun FbIMMessageManager.deleteMessage(message: FbIMMessage, callback: ResultCallback8<Boolean>) {
            // A single delete is a batch of one, so it gets the same callback behaviour.
            this.deleteMessages(listOf(message), callback)
        }
    }
}
