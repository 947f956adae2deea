package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.data.db.model.LessonDbModel
import com.zenletia.galtabex.dataPacket.packet.db.IDownloadPart
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.lesson.db.IDownloadLesson
import com.zenletia.galtabex.lesson.download.IDownloadItem
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.util.HashUtil
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
下载队列当前的课节或Part：从它的downloadUrl取文件
 *
 * Follows NextDownloadLessonWork: fetches DownloadQueue's current item through the kc app's OkHttp
 * client into the app's files folder, named by the key the offline player reads
 * (OfflinePlayerActivity.getLessonKey: the hash of the id and the URL's last segment; a part's file
 * is named the same way, as no screen in the tree opens one), storing the size downloaded so far as
 * it goes. A finished item is marked by UpdateLessonDBWork or UpdatePartDBWork and the next one is
 * picked; a failed one becomes the queue's errorItem, is marked with status 2, and the queue stops.
 */
class DownloadFileWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val item = DownloadQueue.current() ?: return Result.failure()
        val lesson = item as? IDownloadLesson
        val id = lesson?.lessonId ?: (item as IDownloadPart).partId
        val url = lesson?.downloadUrl ?: (item as IDownloadPart).downloadUrl
        val state = try {
            fetch(item, url, File(applicationContext.getExternalFilesDir(null), HashUtil.hash(id + url.substring(url.lastIndexOf("/") + 1))))
            1
        } catch (e: Exception) {
            Logger.error("DownloadFileUtils", "download failed  $item", e)
            DownloadQueue.setErrorItem(item)
            2
        }
        val update = if (lesson != null)
            OneTimeWorkRequest.Builder(UpdateLessonDBWork::class.java)
                .setInputData(Data.Builder().putInt("downloadStatus", state).putString("downloadLessonId", id).build()).build()
        else
            OneTimeWorkRequest.Builder(UpdatePartDBWork::class.java)
                .setInputData(Data.Builder().putInt("downloadStatus", state).putString("downloadPartId", id).build()).build()
        DownloadQueue.downloadEnded(update, state == 1)
        return Result.success()
    }

    private fun fetch(item: IDownloadItem, url: String, file: File) {
        SuperRetrofit.getOKHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} $url")
            FileOutputStream(file).use { output ->
                val input = response.body!!.byteStream()
                val buffer = ByteArray(8192)
                var downloaded = 0L
                var reported = 0L
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    downloaded += read
                    // The lists read the stored size; it is written at most twice a second.
                    if (System.currentTimeMillis() - reported >= 500) {
                        reported = System.currentTimeMillis()
                        progress(item, downloaded)
                    }
                    read = input.read(buffer)
                }
                progress(item, downloaded)
            }
        }
    }

    private fun progress(item: IDownloadItem, downloaded: Long) {
        if (item is IDownloadLesson) {
            item.downloadedSize = downloaded
            LessonDbModel.Factory.getInstance().updateSize(AccountUtils.getUid(), item.lessonId, downloaded)
        } else if (item is IDownloadPart) {
            item.downloadedSize = downloaded
            PartDbModel.Factory.create().updateProgress(item.partId, downloaded)
        }
    }
}
