/*
 * A Worker that writes a finished or interrupted lesson download back to the database. It reads
 * downloadStatus (default 3) and downloadLessonId. It resolves the lesson from DownloadQueue and
 * falls back to findLesson when the queued item is missing, is not a lesson, or has another id. It
 * then stores the status, size, lesson row and course row. With status 1 it also refreshes the
 * course and marks the lesson.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.lesson.db.IDownloadLesson
import com.zenletia.galtabex.lesson.download.IDownloadItem
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.data.db.model.CourseDbModel
import com.zenletia.galtabex.data.db.model.LessonDbModel

/**
完成或者中断下载后更新数据库
 */
class UpdateLessonDBWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {


    override fun doWork(): Result {
        val state = inputData.getInt("downloadStatus", 3)
        var tmpDBTask: IDownloadItem? = null
        // Status 2 reads the queue's error item, and every other status reads its current item.
        if (state == 2) {
            tmpDBTask = DownloadQueue.errorItem()
        } else {
            tmpDBTask = DownloadQueue.current()
        }
        val lessonId = inputData.getString("downloadLessonId")
        if (tmpDBTask == null || tmpDBTask as? IDownloadLesson == null || (tmpDBTask as IDownloadLesson).lessonId != lessonId) {
            tmpDBTask = LessonDbModel.Factory.getInstance().findLesson(lessonId)
        }
        if (tmpDBTask as? IDownloadLesson == null)
            // Failure here means neither the queue nor the database produced a lesson for that id.
            return Result.failure()
        Logger.debug("DownloadFileUtils", "UpdateDBWork  doWork  downloadStatus = $state   tmpDBTask = $tmpDBTask")
        // Status 1 stores the lesson's full size, and any other status stores downloadedSize. For
        // example, size 500 with 320 downloaded stores 320 under status 3.
        val downloadLesson: IDownloadLesson = tmpDBTask as IDownloadLesson
        //将状态更新到 dbModel
        downloadLesson.downloadStatus = state
        //更新数据库大小
        LessonDbModel.Factory.getInstance().updateSize(AccountUtils.getUid(), downloadLesson.lessonId,
            if (downloadLesson.downloadStatus == 1) downloadLesson.size else downloadLesson.downloadedSize)
        //更新lesson数据库状态
        LessonDbModel.Factory.getInstance().updateLesson(AccountUtils.getUid(), downloadLesson, downloadLesson.downloadStatus, true)

        // The course row is updated for every status, not only on completion.
        CourseDbModel.Factory.create().updateCourse(AccountUtils.getUid(), downloadLesson.courseId, true)
        // This value is only logged.
        val currDoingTask = LessonDbModel.Factory.getInstance().current()
        Logger.debug("DownloadFileUtils", "currDoingTask = $currDoingTask")
        // Only a completed download (status 1) refreshes the course and sets the lesson's status.
        if (downloadLesson.downloadStatus == 1) {
            //下载完成后刷新课程并标记课节为已完成
            CourseDbModel.Factory.create().refreshCourse(AccountUtils.getUid(), downloadLesson.courseId)
            LessonDbModel.Factory.getInstance().setStatus(AccountUtils.getUid(), downloadLesson, 1)
        }
        Logger.debug("DownloadFileUtils", "2    state = ${downloadLesson.downloadStatus}")

        return Result.success()
    }
}
