/*
 * Adds chat messages to the user's favorites. A guard step first screens out emoticon messages
 * with a toast or a confirm dialog. Each remaining message is then turned into a FavoriteSource
 * whose content is a Moshi-serialized JSON payload: text and image messages convert at once, while
 * sound, file and video messages first wait for a URL from a path callback bridged into a Single.
 * The sources are collected, sent as one ImFavoriteModel through FavoriteApi, and the returned
 * favorite id reaches the caller's callback on the main thread, with a loading dialog shown while
 * the request runs.
 */
package com.vallenix.android.im.favorite.add

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.favorite.FavoriteType
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import kotlin.jvm.JvmStatic
import kotlin.reflect.typeOf
import io.reactivex.disposables.Disposable as Disposable
import unnamed.EmoticonMessage
import unnamed.FavoriteApi
import unnamed.FileMessage
import unnamed.ImageMessage
import unnamed.JsonConfig
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MoshiAdapters
import io.reactivex.Single as Observable2
import io.reactivex.Observable as Observable3
import io.reactivex.SingleEmitter
import unnamed.ResultCallback8
import io.reactivex.schedulers.Schedulers
import unnamed.SoundMessage
import unnamed.UnaryFunction
import unnamed.VideoIMMessage

object ImFavoriteHelper {
    /**
     * Entry point for callers, exposed as a static method for Java. It screens emoticons before
     * any conversion or network work starts; favoriteIdCallback fires only when the server returns
     * a non-null id.
     */
    @JvmStatic
    fun addFavorite(
        activity: FbActivity,
        chatType: Int,
        identify: String,
        messageList: List<FbIMMessage>,
        favoriteIdCallback: UnaryFunction<in Long, Unit>
    ) {
        // The branches are checked in order, so the "all" test must come before the "any" test, or
        // a list made only of emoticons would get the confirm dialog instead of the toast.
        when {
            // all{} is true for an empty list, so an empty messageList also ends here: only the
            // toast is shown and no request is sent.
            messageList.all { it is EmoticonMessage } -> {
                ToastUtils.showShort("表情包暂不支持收藏")
            }
            // Mixed selection, for example [text, emoticon]: the user is asked to confirm, and
            // cancelling does nothing because only onPositive is overridden.
            messageList.any { it is EmoticonMessage } -> {
                AlertDialog2.AlertDialogBuilder(activity)
                        .setManager(activity.dialogManager3)
                        .setMessage("表情包暂不支持收藏，确认继续收藏其他内容？")
                        .setPositiveTextRes(R.string.confirm)
                        .setNegativeTextRes(R.string.cancel)
                        .setListener(object: AlertDialog2.AlertListener {
                            override fun onPositive() {
                                super.onPositive()
                                // The full list, emoticons included, is passed on; doAddFavorite
                                // drops whatever converts to msgType -1 and fails if nothing is
                                // left.
                                doAddFavorite(activity, chatType, identify, messageList, favoriteIdCallback)
                            }
                        })
                        .build()
                        .show()
            }
            else -> {
                doAddFavorite(activity, chatType, identify, messageList, favoriteIdCallback)
            }
        }
    }

    /**
     * Public and without the emoticon guard, so a caller can reach it directly. It builds the
     * whole request pipeline and subscribes it at once, so each call sends at most one request.
     */
    fun doAddFavorite(
        activity: FbActivity,
        chatType: Int,
        identify: String,
        messageList: List<FbIMMessage>,
        favoriteIdCallback: UnaryFunction<in Long, Unit>
    ) {
        // Because of subscribeOn(io), the conversions, and the setPathCallback calls they make,
        // start on an io thread. flatMapSingle merges the Singles as they complete, so the
        // collected list follows completion order rather than the order of messageList.
        val single = Observable3
                .fromIterable(messageList)
                .flatMapSingle { convertToFavoriteSource(it) }
                .filter { favoriteSource -> favoriteSource.msgType != -1 }
                .toList()
                .flatMap { favoriteSourceList ->
                    if (favoriteSourceList.isEmpty()) {
                        // When every message is dropped, the chain fails with this exception
                        // instead of sending an empty request, and the observer's error path
                        // handles it.
                        Observable2.error<BaseRsp<Long>>(IllegalArgumentException("No support favorite messages."))
                    } else {
                        val model = ImFavoriteModel(chatType, identify, favoriteSourceList)
                        FavoriteApi.api.addFavorite(model)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())

        // The observer gets its results on the main thread because of observeOn; a failed URL
        // fetch or conversion for any one message fails the whole request.
        single.subscribe(object: BaseRspObserver<Long>(activity) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // The loading dialog is opened on subscription and closed in onFinish, so the two
                // calls stay paired.
                activity.dialogManager3.show2(activity, "")
            }

            override fun onRspData(data: Long) {
                favoriteIdCallback.invoke(data)
            }

            // An empty response with no id is sent through onHttpError with code -1, so the
            // caller's callback is not invoked.
            override fun onRspEmpty(rsp: BaseRsp<Long>) {
                super.onRspEmpty(rsp)
                onHttpError(-1, IllegalArgumentException("Got null favorite id."))
            }

            override fun onFinish() {
                super.onFinish()
                activity.dialogManager3.dismissCurrent()
            }
        })
    }

    /**
     * Returns a Single so that messages whose URL arrives later can be handled the same way as
     * those converted at once. Each source carries the message's sender, seq and timestamp, plus a
     * per-kind type code and the JSON content.
     */
    private fun convertToFavoriteSource(message: FbIMMessage): Observable2<ImFavoriteModel.FavoriteSource> {
        val sender = message.sender
        val seq = message.seq
        val time = message.timestamp
        when (message) {
            is TextMessage -> {
                val textFavorite = FavoriteType.TextFavorite(message.summary)
                val content = MoshiAdapters.adapter<FavoriteType.TextFavorite>(
                        JsonConfig.moshi,
                        typeOf<FavoriteType.TextFavorite>()
                ).toJson(textFavorite)
                // 11 is the type code sent for text favorites, whose content is the message
                // summary.
                return Observable2.just(
                        ImFavoriteModel.FavoriteSource(
                                sender,
                                seq,
                                time,
                                11,
                                content
                        )
                )
            }
            is ImageMessage -> {
                // Every image entry is kept with its type and URL, so a message with three images
                // yields a payload with three ImageSource entries.
                val imageFavorite = FavoriteType.ImageFavorite(
                        message.images.map { FavoriteType.ImageFavorite.ImageSource(it.type, it.url) }
                )
                val content = MoshiAdapters.adapter<FavoriteType.ImageFavorite>(
                        JsonConfig.moshi,
                        typeOf<FavoriteType.ImageFavorite>()
                ).toJson(imageFavorite)
                return Observable2.just(
                        ImFavoriteModel.FavoriteSource(
                                sender,
                                seq,
                                time,
                                16,
                                content
                        )
                )
            }
            is SoundMessage -> {
                // The Single completes only when the sound source's path callback reports success
                // or an error.
                return Observable2.create { emitter -> createSoundFavorite(message, sender, seq, time, emitter) }
            }
            is FileMessage -> {
                return Observable2.create { emitter -> createFileFavorite(message, sender, seq, time, emitter) }
            }
            is VideoIMMessage -> {
                // Both URLs are fetched independently; zip emits only after both succeed, and
                // either error fails the video Single.
                val snapshotUrlSource = Observable2.create<String> { emitter -> fetchSnapshotUrl(message, emitter) }
                val videoUrlSource = Observable2.create<String> { emitter -> fetchVideoUrl(message, emitter) }
                return Observable2.zip(snapshotUrlSource, videoUrlSource) { snapshotUrl, videoUrl ->
                    val videoFavorite = FavoriteType.VideoFavorite(
                            message.videoSize.toLong(),
                            message.duration.toLong(),
                            snapshotUrl,
                            videoUrl
                    )
                    val content = MoshiAdapters.adapter<FavoriteType.VideoFavorite>(
                            JsonConfig.moshi,
                            typeOf<FavoriteType.VideoFavorite>()
                    ).toJson(videoFavorite)
                    ImFavoriteModel.FavoriteSource(
                            sender,
                            seq,
                            time,
                            18,
                            content
                    )
                }
            }
            else -> {
                // Any other message kind yields notSupport(), which is dropped later by the
                // msgType != -1 filter if it carries -1.
                return Observable2.just(ImFavoriteModel.FavoriteSource.notSupport())
            }
        }
    }

    /**
     * Bridges the sound URL callback to the Single. The stored message must be a SoundMessage, or
     * the cast in onSuccess throws.
     */
    class SoundFavoriteCallback(
            private val message: FbIMMessage,
            private val sender: String,
            private val seq: Long,
            private val time: Long,
            private val emitter: SingleEmitter<ImFavoriteModel.FavoriteSource>
    ): ResultCallback8<String> {
        override fun onSuccess(url: String) {
            val duration = (message as SoundMessage).getDuration()
            val soundType = FavoriteType.SoundFavorite(duration.toLong(), url)
            val content =
                MoshiAdapters.adapter<FavoriteType.SoundFavorite>(
                    JsonConfig.moshi,
                    typeOf<FavoriteType.SoundFavorite>()
                ).toJson(soundType)
            val source = ImFavoriteModel.FavoriteSource(sender, seq,
                time, 15, content)

            // Type code 15 marks sound favorites; the payload holds the duration and the URL.
            emitter.onSuccess(source)
        }

        override fun onError(code: Int, message: String?) {
            // The qualified this is needed because the message parameter here is the error text,
            // which shadows the stored message.
            emitError(emitter, this@SoundFavoriteCallback.message, code, message)
        }
    }

    /**
     * The callback captures the emitter, so the Single stays pending until the sound source calls
     * it back.
     */
    private fun createSoundFavorite(
            message: FbIMMessage,
            sender: String,
            seq: Long,
            time: Long,
            emitter: SingleEmitter<ImFavoriteModel.FavoriteSource>
    ) {
        (message as SoundMessage).asSoundSource()
                .setPathCallback(SoundFavoriteCallback(message, sender, seq, time, emitter))
    }

    /**
     * Same bridge as for sound, for file messages: the stored message must be a FileMessage, and
     * success emits type code 17 with size, name and URL.
     */
    class FileFavoriteCallback(
            private val message: FbIMMessage,
            private val sender: String,
            private val seq: Long,
            private val time: Long,
            private val emitter: SingleEmitter<ImFavoriteModel.FavoriteSource>
    ): ResultCallback8<String> {
        override fun onSuccess(url: String) {
            val size = (message as FileMessage).fileSize
            val fileName = message.fileName
            val fileFavorite = FavoriteType.FileFavorite(size, fileName, url)
            val content =
                MoshiAdapters.adapter<FavoriteType.FileFavorite>(
                    JsonConfig.moshi,
                    typeOf<FavoriteType.FileFavorite>()
                ).toJson(fileFavorite)
            val source = ImFavoriteModel.FavoriteSource(sender, seq,
                time, 17, content)

            emitter.onSuccess(source)
        }

        override fun onError(code: Int, message: String?) {
            // Qualified this for the same reason: the message parameter shadows the stored
            // message.
            emitError(emitter, this@FileFavoriteCallback.message, code, message)
        }
    }

    /**
     * Registers the file URL callback; the Single's outcome depends entirely on that callback
     * being invoked.
     */
    private fun createFileFavorite(
            message: FbIMMessage,
            sender: String,
            seq: Long,
            time: Long,
            emitter: SingleEmitter<ImFavoriteModel.FavoriteSource>
    ) {
        (message as FileMessage).fileSource
                .setPathCallback(FileFavoriteCallback(message, sender, seq, time, emitter))
    }

    /**
     * Emits the snapshot URL unchanged, or an error naming the message, for the zip in the video
     * branch.
     */
    private fun fetchSnapshotUrl(message: FbIMMessage, emitter: SingleEmitter<String>) {
        val callback = object: ResultCallback8<String> {
            override fun onSuccess(url: String) {
                emitter.onSuccess(url)
            }

            override fun onError(code: Int, reason: String?) {
                emitError(emitter, message, code, reason)
            }
        }
        (message as VideoIMMessage).snapshotSource.setPathCallback(callback)
    }

    /**
     * Counterpart of fetchSnapshotUrl for the video file's own URL; both must succeed before the
     * type 18 source is built.
     */
    private fun fetchVideoUrl(message: FbIMMessage, emitter: SingleEmitter<String>) {
        val callback = object: ResultCallback8<String> {
            override fun onSuccess(url: String) {
                emitter.onSuccess(url)
            }

            override fun onError(code: Int, reason: String?) {
                emitError(emitter, message, code, reason)
            }
        }
        (message as VideoIMMessage).videoSource.setPathCallback(callback)
    }

    /**
     * Puts the callback's code and reason together with the message's msgId and summary into one
     * exception, so a failed fetch can be traced to its message.
     */
    private fun emitError(emitter: SingleEmitter<*>, message: FbIMMessage, code: Int, reason: String?) {
        emitter.onError(
                IllegalArgumentException(
                        "Get url failed.code=${code}" +
                                ", reason=${reason}" +
                                ", message=[${message.msgId}:${message.summary}]"
                )
        )
    }
}
