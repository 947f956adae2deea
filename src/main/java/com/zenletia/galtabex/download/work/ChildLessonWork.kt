/*
 * Background job that turns a batch of lessons from TransferRegistry into lesson database rows and
 * then starts the download queue. The input key selects a registry entry, and the job needs both
 * its course and its list of Lesson objects; if either is missing, the job fails. Each converted
 * row gets the course's wsType and download status 3 before the batch is inserted.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.data.db.model.LessonDbModel
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.lesson.lessondetail.model.bean.LessonConverter
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.transfer.TransferRegistry

/**
 * 下载课程的子任务
 */
class ChildLessonWork(appContext: Context, private val workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val key = workerParams.inputData.getString("transfer_key")
        val entry = TransferRegistry.get(key)
        val data = entry?.dataList()
        val lessonArrayList = data as? ArrayList<Lesson>
        val course = entry?.course()
        // A missing key or entry also ends here, because course is then null.
        course ?: return Result.failure()
        lessonArrayList ?: return Result.failure()
        LessonConverter.convertToLessonDb(lessonArrayList).onEach {
            it.wsType = course.wsType
            it.downloadStatus = 3
        }.run {
            // Rows are inserted before startDownload, so they are already stored when the queue
            // starts.
            LessonDbModel.Factory.getInstance().insertLessons(this)
            DownloadQueue.startDownload()
            Logger.info("DownloadFileUtils", "add lesson success")
            return Result.success()
        }
    }
}
