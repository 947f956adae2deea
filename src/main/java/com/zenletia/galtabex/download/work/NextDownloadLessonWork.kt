/*
 * A Worker that chooses the next item to download and hands it to DownloadQueue.setCurrent. It
 * first looks for items in progress through current() on the lesson and part models and takes the
 * one with the smaller ctime. The queue's own current item overrides that choice. When nothing is
 * in progress, it falls back to latestLesson for the current uid and latestPart. It returns
 * success once an item is set, and failure when neither source yields one.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel
import com.zenletia.galtabex.lesson.download.IDownloadItem
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.data.db.model.LessonDbModel

/**
下载完当前课节，搜索是否有其它未下载完的课节和资料包
 */
class NextDownloadLessonWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // This runs before DownloadQueue.current() is read further down.
        DownloadQueue.init()
        //可能有下载中的部分，也可能有未下载的部分。
        var targetTask: IDownloadItem? = null
        val downloadingLesson = LessonDbModel.Factory.getInstance().current()
        val downloadingPart = PartDbModel.Factory.create().current()

        // When only one item exists, it is taken. When both exist, the one with the smaller ctime is
        // taken, and a tie goes to the part.
        if (downloadingPart == null || (downloadingLesson != null && downloadingLesson.ctime < downloadingPart.ctime)) {
            targetTask = downloadingLesson
        } else {
            targetTask = downloadingPart
        }
        //队列中的任务优先级最高
        val nextQueue = DownloadQueue.current()
        // A non-null queue item replaces the database pick, even when that pick was non-null.
        if (nextQueue != null) {
            targetTask = nextQueue
        }

        if (targetTask != null) {
            DownloadQueue.setCurrent(targetTask)
            Logger.debug("DownloadFileUtils", "NextCurrtDoing   $targetTask")
            return Result.success()
        }

        val existedLesson = LessonDbModel.Factory.getInstance().latestLesson(AccountUtils.getUid())
        var nextTask: IDownloadItem? = existedLesson
        val existPart = PartDbModel.Factory.create().latestPart()
        // A missing item becomes -1, so the branches below compare only ctimes. For example,
        // lesson 100 and part 200 picks the lesson, while 200 and 200 picks the part.
        val lessonCtime = existedLesson?.ctime ?: -1
        val partCtime = existPart?.ctime ?: -1
        if (lessonCtime > 0 && partCtime > 0) {
            if (lessonCtime < partCtime) {
                Logger.debug("DownloadFileUtils", "NextDownloadLessonWork   $nextTask")
                DownloadQueue.setCurrent(nextTask!!)
                return Result.success()
            } else {
                if (partCtime > 0) {
                    Logger.debug("DownloadFileUtils", "NextDownloadPartWork   $existPart")
                    DownloadQueue.setCurrent(existPart!!)
                    return Result.success()
                }
            }
        } else if (lessonCtime == -1L && partCtime == -1L) {
            //都等于-1 代表lesson和part都不存在
        } else {
            //走到这里 说明 其中只有一个可用
            nextTask = nextTask ?: existPart
            // This is reached when at least one item exists but the two ctimes are not both
            // positive. The lesson wins whenever it exists, even with a ctime of 0.
            DownloadQueue.setCurrent(nextTask!!)

            return Result.success()
        }

        // This is reached when neither a latest lesson nor a latest part exists, and also when
        // both ctimes are positive but the part's is not above 0.
        return Result.failure()
    }
}
