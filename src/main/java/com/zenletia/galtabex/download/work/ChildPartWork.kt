/*
 * Background job that saves a batch of data parts for one packet and then starts the download
 * queue. The input key selects a TransferRegistry entry. Its payload must be a DataPacketDb and
 * its data list an ArrayList of DataPartDb, or the job fails. Each part is marked with download
 * status 3 and saved against that packet, one at a time.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel
import com.zenletia.galtabex.lesson.db.DataPacketDb
import com.zenletia.galtabex.lesson.db.DataPartDb
import com.zenletia.galtabex.download.DownloadQueue
import com.zenletia.galtabex.transfer.TransferRegistry

/**
 * 下载Part的子任务
 */
class ChildPartWork(appContext: Context, private val workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val key = workerParams.inputData.getString("transfer_key")
        val entry = TransferRegistry.get(key)
        val dataPacketDb = entry?.payload() as? DataPacketDb
        // A missing key or entry also fails here, since the safe-call chain yields null.
        dataPacketDb ?: return Result.failure()
        val data = entry?.dataList()
        val dataPartArrayList = data as? ArrayList<DataPartDb>
        dataPartArrayList ?: return Result.failure()
        // The status is set before savePart, so the saved part carries 3.
        dataPartArrayList.onEach { partDb ->
            partDb.downloadStatus = 3
            PartDbModel.Factory.create().savePart(dataPacketDb, partDb)
        }
        // The queue starts only after every part has been saved.
        DownloadQueue.startDownload()
        Logger.info("DownloadFileUtils", "add part success")
        return Result.success()
    }
}
