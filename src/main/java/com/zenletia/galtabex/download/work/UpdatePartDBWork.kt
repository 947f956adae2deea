/*
 * A Worker that records the outcome of a part download, mirroring the lesson flow but keyed by
 * downloadPartId. It resolves the part from DownloadQueue, using the error item for status 2, and
 * falls back to findPart when the queued item does not match. It then writes status, progress, the
 * part row, the packet row and the course row. On status 1 it also removes old packets for the
 * course, marks the packet and part with status 1, and refreshes the course.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.dataPacket.packet.db.IDownloadPart
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel
import com.zenletia.galtabex.lesson.download.IDownloadItem
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.data.db.model.CourseDbModel
import com.zenletia.galtabex.data.db.model.LessonDbModel

/**
完成或者中断下载后更新数据库
 */
class UpdatePartDBWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {


    override fun doWork(): Result {
        val state = inputData.getInt("downloadStatus", 3)

        var tmpDBTask: IDownloadItem? = null
        // Status 2 reads the queue's error item, and every other status reads its current item.
        if (state == 2) {
            tmpDBTask = DownloadQueue.errorItem()
        } else {
            tmpDBTask = DownloadQueue.current()
        }
        val partId = inputData.getString("downloadPartId")
        if (tmpDBTask == null || tmpDBTask as? IDownloadPart == null || (tmpDBTask as IDownloadPart).partId != partId)
            tmpDBTask = PartDbModel.Factory.create().findPart(partId)
        if (tmpDBTask as? IDownloadPart == null)
            // Failure here means no part matched downloadPartId in either the queue or the
            // database.
            return Result.failure()
        Logger.info("DownloadFileUtils", "UpdateDBWork  doWork  downloadStatus = $state   tmpDBTask = $tmpDBTask")
        // Progress is the full size on status 1 and downloadedSize otherwise. For example, size
        // 800 with 600 downloaded stores 600 under status 3.
        val downloadPart: IDownloadPart = tmpDBTask as IDownloadPart
        //将状态更新到 dbModel
        downloadPart.downloadStatus = state
        //更新数据库大小
        PartDbModel.Factory.create().updateProgress(downloadPart.partId, if (downloadPart.downloadStatus == 1) downloadPart.size else downloadPart.downloadedSize)
        //更新Part数据库状态
        PartDbModel.Factory.create().updatePart(downloadPart, downloadPart.downloadStatus, true)
        // The packet row is updated for every status, before any completion handling.
        PacketDbModel.Factory.create().updatePacket(downloadPart.courseId, downloadPart.packetId, true)
        val currDoingTask = PartDbModel.Factory.create().current()
        Logger.debug("DownloadFileUtils", "currDoingTask = $currDoingTask")

        CourseDbModel.Factory.create().updateCourse(AccountUtils.getUid(), downloadPart.courseId, true)

        if (downloadPart.downloadStatus == 1) {
            //下载完成后更新资料包和Part状态，并刷新课程
            PacketDbModel.Factory.create().deleteOldPackets(downloadPart.courseId, downloadPart.packetId)
            PacketDbModel.Factory.create().setStatus(downloadPart.courseId, downloadPart.packetId, 1)
            PartDbModel.Factory.create().setPartStatus(AccountUtils.getUid(), downloadPart.courseId, downloadPart.packetId, downloadPart.partId, 1)

            CourseDbModel.Factory.create().refreshCourse(AccountUtils.getUid(), downloadPart.courseId)
        }

        // Like currDoingTask, this value is only logged.
        val currDoingLesson = LessonDbModel.Factory.getInstance().current()
        Logger.debug("DownloadFileUtils", "currDoingTask = $currDoingLesson")
        if (downloadPart.downloadStatus == 1) {
            CourseDbModel.Factory.create().refreshCourse(AccountUtils.getUid(), downloadPart.courseId)
        }


        Logger.debug("DownloadFileUtils", "2    state = ${downloadPart.downloadStatus}")

        // Once a part is resolved, the result is success whatever the status was.
        return Result.success()
    }
}
