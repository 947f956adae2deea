/*
 * Handles the buttons of the add-to-calendar dialog for one enrolled mock exam. A positive press
 * asks for calendar read and write permissions, and the permission callback runs addAlarm.
 * addAlarm either stops with a toast or marks the exam in the shared JamAlarmManager, writes a
 * calendar event, may set an alarm clock and notifies every registered AlarmAddedListener. Each
 * button press is also tracked under the event id chosen by the caller.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollItem;

import java.util.Calendar;

public class AlarmDialogListener implements AlertDialog2.AlertListener {
    public final FbActivity activity;
    public final JamAlarmManager jamAlarmManager;
    public final JamEnrollItem enrollItem;
    /**
     * Tracking id supplied by JamAlarmManager; confirm, negative and cancel clicks all use it and
     * differ only in the ClickType value.
     */
    public final String eventId;
    public final String tikuPrefix;

    public AlarmDialogListener(JamAlarmManager jamAlarmManager, FbActivity activity, String tikuPrefix, JamEnrollItem enrollItem, String eventId) {
        this.jamAlarmManager = jamAlarmManager;
        this.activity = activity;
        this.tikuPrefix = tikuPrefix;
        this.enrollItem = enrollItem;
        this.eventId = eventId;
    }

    @Override
    public void onPositive() {
        PermissionRequest.with(activity)
                .addPermissions("android.permission.READ_CALENDAR",
                        "android.permission.WRITE_CALENDAR"
                )
                .start(granted -> addAlarm(activity, tikuPrefix, enrollItem, granted)); // 日历权限申请
        AnalyticsTracker.track(
                eventId, "ClickType", "确定", "tikuPrefix", tikuPrefix);
    }

    private void addAlarm(FbActivity activity, String tikuPrefix, JamEnrollItem enrollItem, boolean isGranted) {
        // A refusal returns before markAlarmAdded, so isAlarmAdded stays false and
        // showEnrollDialog will offer the dialog again.
        if (!isGranted) {
            // 日历权限被拒，弹出 toast
            ToastUtils.showShort("添加提醒失败，请在设置中开启日历权限。");
            return;
        }

        boolean hasInstances = CalendarEventHelper.hasCalendarInstances(activity);
        // With no calendar instances no event is written, yet the exam is still marked and
        // listeners are notified; the positive tracking event and the alarm clock are skipped.
        if (!hasInstances) {
            // 无法添加，但是认为已添加，不再提示
            jamAlarmManager.markAlarmAdded(tikuPrefix, enrollItem.getJamId());
            for (JamAlarmManager.AlarmAddedListener listener : jamAlarmManager.listeners) {
                listener.onAlarmAdded(tikuPrefix, enrollItem.getJamId());
            }
            return;
        }

        AnalyticsTracker.track("mkds_enroll_alarm_dialog_positive");
        // The exam is marked before the insert, so it counts as added whatever insertEvent does.
        jamAlarmManager.markAlarmAdded(tikuPrefix, enrollItem.getJamId());

        long startTimestamp = enrollItem.startTime;
        long endTimestamp = enrollItem.endTime;
        // 插入日历
        CalendarEventHelper.insertEvent(activity,
                String.format("%s模考要开始啦!", FbAppConfig.getInstance().getCompanyName()),
                enrollItem.getSubject(),
                startTimestamp,
                endTimestamp,
                10); // 提前 10 分钟提醒

        for (JamAlarmManager.AlarmAddedListener listener : jamAlarmManager.listeners) {
            listener.onAlarmAdded(tikuPrefix, enrollItem.getJamId());
        }
        // 当 jam 的时间距离当前不足一天时, 使用铃声通知
        // 距开考不足半小时则不处理
        long remaining = enrollItem.startTime - System.currentTimeMillis();
        // The alarm clock is set only when the start is between 30 minutes (1800000 ms) and 24
        // hours (86400000 ms) away: a start 5 hours away qualifies, while one 20 minutes or two
        // days away does not.
        if (remaining < 86400000
                && remaining > 1800000) {
            Calendar calendar = Calendar.getInstance();
            // 开考前十分钟的时间戳
            calendar.setTimeInMillis(enrollItem.startTime - 10 * 60 * 1000);
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);
            DebugLog.log("mkds_enroll_alarm_added");
            AlarmClockHelper.setAlarm(activity,
                    enrollItem.getSubject(),
                    hour,
                    minute);
        }
    }

    @Override
    public void onNegative() {
        AnalyticsTracker.track(
                eventId, "ClickType", "取消", "tikuPrefix", tikuPrefix);
    }

    @Override
    public void onCancel() {
        // Dismissing the dialog is tracked the same way as the negative button.
        AnalyticsTracker.track(
                eventId, "ClickType", "取消", "tikuPrefix", tikuPrefix);
    }
}
