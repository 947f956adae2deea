/*
 * Shows a confirmation dialog before a lecture is deleted, and on confirm calls the delete API and
 * passes the returned success flag to the caller's consumer. showDeleteConfirmDialog builds a map
 * of the lecture's id and title. DeleteConfirmListener holds that map and the other arguments
 * until the user picks a button. The same map is attached as marker data to debug logs for three
 * steps: the dialog shown, cancel and confirm. realDeleteLecture sends the request with the
 * activity as the lifecycle owner of its observer.
 */
package com.vallenix.android.ke.my.delete

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.business.ke.data.Lecture
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiServiceFactory
import unnamed.Logs
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner

object DeleteLectureUtil {

    fun showDeleteConfirmDialog(
        fbActivity: FbActivity,
        kePrefix: String,
        lecture: Lecture,
        resultConsumer: Consumer<Boolean>
    ) {
        // The listener receives this same map, so all three log events carry the same lecture id
        // and title.
        val map: MutableMap<String, String> = HashMap()
        map["lecture_id"] = lecture.id.toString()
        map["lecture_title"] = lecture.title.toString()

        AlertDialog2.AlertDialogBuilder(fbActivity)
            .setManager(fbActivity.dialogManager3)
            .setMessage(
                String.format(
                    "你在进行删除当前课程【%s】的操作，确认后将永久删除且无法恢复，请谨慎操作。",
                    lecture.title
                )
            )
            .setPositiveText("确认")
            .setNegativeText("取消")
            .setListener(
                DeleteConfirmListener(
                    fbActivity,
                    kePrefix,
                    lecture,
                    resultConsumer,
                    map
                )
            )
            .build()
            .show()

        // This runs right after show() returns, so it records that the dialog appeared, not any
        // choice the user made.
        Logs.logger.debug(ExternalMarker.create("delete_lecture", map), "show_delete_lecture_confirm_dialog")
    }

    private class DeleteConfirmListener(
        private val activity: FbActivity,
        private val kePrefix: String,
        private val lecture: Lecture,
        private val resultConsumer: Consumer<Boolean>,
        private val map: Map<String, String>
    ) : AlertDialog2.AlertListener {

        override fun onNegative() {
            Logs.logger.debug(ExternalMarker.create("delete_lecture", map), "delete_lecture_cancel")
        }

        override fun onPositive() {
            // The activity is passed here as the LifecycleOwner that BaseRspObserver is
            // constructed with.
            realDeleteLecture(activity, kePrefix, lecture, resultConsumer)
            Logs.logger.debug(ExternalMarker.create("delete_lecture", map), "delete_lecture_confirm")
        }
    }

    private fun realDeleteLecture(
        lifecycleOwner: LifecycleOwner,
        kePrefix: String,
        lecture: Lecture,
        resultConsumer: Consumer<Boolean>
    ) {
        ApiServiceFactory.createDefaultApi().deleteLecture(kePrefix, lecture.id)
            .subscribe(object : BaseRspObserver<Boolean>(lifecycleOwner) {
                // This is the only place resultConsumer is called, and it receives the flag taken
                // from the response.
                override fun onRspData(success: Boolean) {
                    resultConsumer.accept(success)
                }
            })
    }
}
