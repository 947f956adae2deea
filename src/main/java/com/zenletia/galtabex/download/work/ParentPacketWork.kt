/*
 * A Worker that saves a data packet handed over through TransferRegistry under the "transfer_key"
 * input. Only when the wrapper's payload is a DataPacketDb does it update the course's packet id
 * for the current uid and then insert the packet.
 */
package com.zenletia.galtabex.download.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenletia.common.util.Logger
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel
import com.zenletia.galtabex.lesson.db.DataPacketDb
import com.zenletia.galtabex.transfer.TransferRegistry
import com.zenletia.galtabex.data.db.model.CourseDbModel

/**
将传入的资料包保存到数据库
 */
class ParentPacketWork(appContext: Context, private val workerParams: WorkerParameters) : Worker(appContext, workerParams) {


    override fun doWork(): Result {
        val key = workerParams.inputData.getString("transfer_key")
        val transWrp = TransferRegistry.get(key)
        val packet = transWrp?.payload() as? DataPacketDb
        if (packet != null) {
            // This update runs before the insert, so it persists even when the insert is reported
            // as failed.
            CourseDbModel.Factory.create().updatePacketId(AccountUtils.getUid(), transWrp!!.courseId())
            val inserted = PacketDbModel.Factory.create().insertPacket(packet)
            Logger.info("DownloadFileUtils", "add packet ${if (inserted > 0) "success" else "failed"}")
            // An insert result above 0 counts as success, and 0 or below fails the work.
            return if (inserted > 0)
                Result.success()
            else
                Result.failure()
        }

        // This covers a missing key, a missing wrapper, or a payload of another type.
        return Result.failure()
    }
}
