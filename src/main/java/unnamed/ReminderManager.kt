package unnamed

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.gwy.mkds.data.EnrollItem

/**
 * Exam reminders for the mock exams (jams): a calendar event that alerts 10 minutes before the
 * start, remembered per course and jam (the same record JamAlarmManager keeps), so a jam is
 * reminded of once.
 */
class ReminderManager {

    fun interface Callback {
        fun onSuccess(tiCourse: String, id: Long)

        fun onFail(tiCourse: String, id: Long) {}
    }

    fun isReminderSet(tiCourse: String, jamId: Long): Boolean {
        return SpCache.getValue("gwy.mkds", key(tiCourse, jamId), false)
    }

    /**
     * Asks for the calendar permission, then writes the event. A refusal tells the callbacks
     * onFail and records nothing, so the offer stays. Without any calendar on the device the jam
     * is still recorded, as nothing can be written there.
     */
    fun addReminder(activity: Activity, tiCourse: String, item: EnrollItem, showToast: Boolean, callbacks: List<Callback>) {
        PermissionRequest.with(activity)
            .addPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            .start { isGranted ->
                if (!isGranted) {
                    if (showToast) ToastUtils.showShort("添加提醒失败，请在设置中开启日历权限。")
                    callbacks.forEach { it.onFail(tiCourse, item.jamId) }
                    return@start
                }
                SpCache.put2("gwy.mkds", key(tiCourse, item.jamId), true)
                if (CalendarEventHelper.hasCalendarInstances(activity)) {
                    CalendarEventHelper.insertEvent(activity,
                        String.format("%s模考要开始啦!", FbAppConfig.getInstance().getCompanyName()),
                        item.subject, item.startTime, item.endTime, 10)
                }
                if (showToast) ToastUtils.showShort("已开启考试提醒")
                callbacks.forEach { it.onSuccess(tiCourse, item.jamId) }
            }
    }

    companion object {
        private val instance = ReminderManager()

        @JvmStatic
        fun getInstance(): ReminderManager = instance

        private fun key(tiCourse: String, jamId: Long) = String.format("mkds_alarm_%s_%s", tiCourse, jamId)
    }
}
