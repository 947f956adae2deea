/*
 * Process-wide singleton that decides whether to offer the add-to-calendar dialog for a mock exam.
 * It records that the alarm was added, keyed by question-bank prefix and exam id, in the SP group
 * gwy.mkds. AlarmDialogListener sets that flag and walks the public listeners list after the user
 * confirms.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟管理类
 */
public class JamAlarmManager {

    public interface AlarmAddedListener {
        void onAlarmAdded(String prefix, long jamId);
    }

    public static JamAlarmManager instance;
    public List<AlarmAddedListener> listeners = new ArrayList<>();

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check inside it keeps a racing thread from creating a second manager.
     */
    public static JamAlarmManager getInstance() {
        if (instance == null) {
            synchronized (JamAlarmManager.class) {
                if (instance == null) {
                    instance = new JamAlarmManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加到日历提醒 Dialog 弹窗
     */
    public void showEnrollDialog(FbActivity activity, String tikuPrefix, JamEnrollItem enrollItem, boolean manual) {
        // 判断是否已经添加过闹钟，如果添加过，则不再显示弹窗
        if (isAlarmAdded(tikuPrefix, enrollItem.getJamId())) {
            return;
        }
        AnalyticsTracker.track("mkds_enroll_alarm_dialog", "manual", manual);
        // Manual and automatic openings get different tracking ids, and the listener reports that
        // id with each button press.
        String eventId = manual ? "10010607" : "10010605";
        AlertDialog2.AlertDialogBuilder dialogBuilder = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setTitle("添加到日历提醒")
                .setMessage("开考前10分钟提醒入场，不错过实战机会")
                .setListener(new AlarmDialogListener(this, activity, tikuPrefix, enrollItem, eventId))
                .setPositiveText("确定")
                .setNegativeText("取消");
        dialogBuilder.build().show();
    }

    /**
     * 在 SP 中记录是否添加过闹钟的 key 值
     */
    public static String alarmKey(String tikuPrefix, int jamId) {
        // For example, prefix abc and exam 42 give mkds_alarm_abc_42; a null prefix is formatted
        // as the text null.
        return String.format("mkds_alarm_%s_%s", tikuPrefix, jamId);
    }

    /**
     * 在 SP 中记录是否添加过闹钟
     */
    public void markAlarmAdded(String tikuPrefix, int jamId) {
        SpCache.put2("gwy.mkds", alarmKey(tikuPrefix, jamId), Boolean.TRUE);
    }

    /**
     * 是否添加过闹钟
     *
     * @return true: 添加过闹钟，false: 未添加过闹钟
     */
    public boolean isAlarmAdded(String tikuPrefix, int jamId) {
        return SpCache.getValue("gwy.mkds", alarmKey(tikuPrefix, jamId), Boolean.FALSE);
    }

}
