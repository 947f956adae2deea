/*
 * Listens for IM messages from a configured notice account and passes AI emotion notices on to
 * registered listeners. It also keeps emotion animation files on external storage in step with a
 * remote config list. On first access it registers with the message manager at once if IM is
 * logged in; otherwise it waits on the login manager and registers when that callback fires.
 * Registering also starts downloading each configured emotion's small and big files into the
 * folder for that emotion name and type, each named by the MD5 of its URL, so an unchanged URL is
 * skipped. Listeners are removed automatically when their lifecycle owner is destroyed.
 */
package com.vallenix.android.module.aiteacher.common.emotion

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.vallenix.android.business.common.RemoteConfig
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.AiChatEmotionMessage
import unnamed.AiEmotionNoticeMessage
import com.blankj.utilcode.util.FileUtils as AppFileUtils
import unnamed.BitmapLoadUtils
import unnamed.DigestUtil
import unnamed.ImConnectionListener
import unnamed.ImMessageListener
import unnamed.ImModuleManager
import unnamed.PreferenceStore
import io.reactivex.Single as c7g
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

object AiEmotionManager : ImMessageListener, ImConnectionListener {
    /**
     * A concurrent queue lets message dispatch iterate while lifecycle callbacks add or remove
     * listeners, without a ConcurrentModificationException.
     */
    private val noticeListeners = ConcurrentLinkedQueue<AiEmotionNoticeListener>()

    init {
        val imLoginManager = ImModuleManager.getLoginManager()
        if (imLoginManager.isLoggedIn()) {
            registerListeners()
        } else {
            imLoginManager.addEventListener(this)
        }
    }

    /**
     * This returns the first file in the small folder, which relies on a finished download leaving
     * only its own file there. Calling getEmotionDir creates the folder, so an unknown name leaves
     * an empty folder behind and returns null.
     */
    @JvmStatic
    fun findSmallEmotionFile(emotionName: String?): File? {
        if (emotionName.isNullOrBlank()) {
            return null
        }
        val dir = getEmotionDir(emotionName, "small")
        return dir.listFiles()?.firstOrNull()?.takeIf { AppFileUtils.isFileExists(it) }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the notice type it
     * handles.
     */
    interface AiEmotionNoticeListener {
        fun onAiEmotionNotice(
            targetUid: String,
            emotionNotice: FbIMCustomData.AiEmotionNotice,
            noticeMessage: AiEmotionNoticeMessage
        ) {
        }

        fun onAiChatEmotionNotice(
            targetUid: String,
            chatEmotionNotice: FbIMCustomData.AiChatEmotionNotice,
            noticeMessage: AiChatEmotionMessage
        ) {
        }
    }

    /**
     * This is the login callback: registerListeners moves this object from the login manager to
     * the message manager and starts the downloads.
     */
    override fun onMessageReceived(loginUser: String) {
        super<ImConnectionListener>.onMessageReceived(loginUser)
        registerListeners()
    }

    override fun onMessageReceived(message: FbIMMessage) {
        super<ImMessageListener>.onMessageReceived(message)
        // With no config, or no noticeUserId, every message is ignored.
        ImModuleManager.config?.let { config ->
            val noticeUserId = config.noticeUserId
            // 只处理通知账号发来的消息
            if (noticeUserId != null && noticeUserId == message.getPeerId()) {
                when (message) {
                    is AiEmotionNoticeMessage -> {
                        noticeListeners.forEach { listener ->
                            val notice = message.customData
                            // A null teacher id reaches listeners as an empty string. Note that
                            // this notice type reads aiTeacherUserId while the chat notice reads
                            // aiTeacherId.
                            listener.onAiEmotionNotice(
                                notice.aiTeacherUserId.orEmpty(),
                                notice, message
                            )
                        }
                    }

                    is AiChatEmotionMessage -> {
                        noticeListeners.forEach { listener ->
                            val notice = message.customData
                            listener.onAiChatEmotionNotice(
                                notice.aiTeacherId.orEmpty(),
                                notice, message
                            )
                        }
                    }
                }
            }
        }
    }

    fun addNoticeListener(lifecycleOwner: LifecycleOwner, listener: AiEmotionNoticeListener) {
        val listeners = noticeListeners

        // takeIf returns null when the listener is absent, so run adds it only once. A lifecycle
        // observer is still attached on every call, so if one listener is added under two owners,
        // the first owner's destroy removes it for both.
        listeners.takeIf {
            it.contains(listener)
        } ?: run {
            listeners.add(listener)
        }

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // The observer removes itself on destroy so the lifecycle does not hold on
                        // to it.
                        source.lifecycle.removeObserver(this)
                        noticeListeners.remove(listener)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * This is called on each login callback as well as from init, and each call starts a new
     * download pass.
     */
    fun registerListeners() {
        ImModuleManager.getLoginManager().removeEventListener(this)
        ImModuleManager.getMessageManager().addEventListener(this)
        startDownloadEmotionFile()
    }

    private fun downloadEmotion(emotionName: String, type: String, fileUrl: String?): c7g<Boolean> {
        // A missing URL counts as success, so one empty URL does not make the emotion count as
        // failed.
        if (fileUrl.isNullOrEmpty()) {
            return c7g.just(true)
        }
        val emotionDir = getEmotionDir(emotionName, type)
        val targetSmallFile = emotionDir.listFiles()?.firstOrNull()
        val md5Name = DigestUtil.md5Hex(fileUrl)
        // A match on the MD5 name means the stored file came from this same URL, so nothing is
        // downloaded.
        return if (targetSmallFile != null && targetSmallFile.name == md5Name) {
            // 找到一样的直接返回
            c7g.just(true)
        } else {
            val savedFile = File(emotionDir, md5Name)
            // The temp file sits in the parent folder, so a partial download never appears in the
            // emotion folder where findSmallEmotionFile looks.
            val tempFile = File(emotionDir.parentFile, "$type-$md5Name.tmp")
            AppFileUtils.createOrExistsFile(tempFile)
            c7g.create { emitter ->
                BitmapLoadUtils.download(fileUrl, tempFile).subscribe(
                    { progress ->
                    },
                    { e ->
                        // 下载失败：清除临时文件
                        AppFileUtils.delete(tempFile)
                        emitter.onError(e)
                    },
                    {
                        // 下载完成：删除目录中的其他旧文件
                        AppFileUtils.deleteFilesInDirWithFilter(emotionDir) {
                            it.name != md5Name
                        }
                        // If the rename fails, the temp file is deleted and an IOException is
                        // passed to the subscriber.
                        if (tempFile.renameTo(savedFile)) {
                            emitter.onSuccess(true)
                        } else {
                            AppFileUtils.delete(tempFile)
                            emitter.onError(IOException("Cannot move ${tempFile.name}"))
                        }
                    })
            }
        }
    }

    fun getEmotionDir(
        emotionName: String,
        type: String
    ): File {
        // The folder is created under the app's external files dir "ai", and it is created on
        // every call.
        return File(
            Utils.getApp().getExternalFilesDir("ai"), "$emotionName/$type"
        ).also { AppFileUtils.createOrExistsDir(it) }
    }

    fun startDownloadEmotionFile() {
        // The raw config list is filtered to AiEmotion items. Each item's small and big downloads
        // have errors mapped to false and are zipped into true when either one succeeded. For
        // example, an empty small URL gives true and a failed big download gives false, so the
        // pair yields true. last(true) waits for all emotions and emits true for an empty list,
        // and the result is not used.
        RemoteConfig.getAsync("aiEmotions", List::class.java).flatMap { list ->
            kib.fromIterable(list.mapNotNull { item ->
                item as? RemoteConfig.AiEmotion
            }).flatMapSingle { emotion ->
                val smallDownload = downloadEmotion(emotion.name, "small", emotion.smallAnimUrl)
                    .onErrorReturnItem(false)
                val bigDownload = downloadEmotion(emotion.name, "big", emotion.bigAnimUrl)
                    .onErrorReturnItem(false)
                c7g.zip(smallDownload, bigDownload) { smallOk, bigOk ->
                    smallOk || bigOk
                }
            }.last(true)
        }.subscribeOn(d6f.io()).observeOn(d6f.io()).subscribe()
    }

    fun isEmotionReportShown(tikuId: Long): Boolean {
        // The flag is stored under a key built from tikuId and defaults to false until
        // markEmotionReportShown writes true for that id.
        return PreferenceStore.getValue(
            "com.vallenix.android.module.aiteacher",
            "ai_emotion_report_showed_$tikuId",
            false
        )
    }

    fun markEmotionReportShown(tikuId: Long) {
        PreferenceStore.putValue(
            "com.vallenix.android.module.aiteacher",
            "ai_emotion_report_showed_$tikuId",
            true
        )
    }
}
