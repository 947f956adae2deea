/*
 * Static helpers for the daily-task home screen. They compute content hashes of task and text
 * lists, look up days in the progress list, and build the week-progress and participant text. They
 * also choose task icons, drive the energy-ball animation, and show the new-camp, change-plan and
 * calendar-reminder dialogs. One-time UI events are remembered as boolean flags in the
 * "module.cet.daily.task.pref" store, under keys from the get...Key methods. The calendar flow
 * runs in order: showCalendarDialogIfNeeded, then requestCalendarPermission, whose callback leads
 * to scheduleDailyTaskReminder.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.data.DailyTaskHomeStatus;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.business.cet.common.dailytask.view.EnergyBallView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.yingyu.ui.text.TextParam;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DailyTaskUtil {
    /**
     * Weekday labels indexed from zero: the numerals one to six, then the character used for
     * Sunday; getChineseNumber maps a 1-based day onto this array.
     */
    public static final String[] CHINESE_NUMBERS = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    /**
     * Builds a signature string from each non-null task's type, status, point, category, people
     * count, task id, order, redirect and content, then hashes that string. Null string fields add
     * nothing, not even their "#" separator. Equal field values give equal results, but distinct
     * lists are not guaranteed distinct hashes. A null or empty list returns 0.
     */
    public static int computeTasksHash(List<TasksBean> tasks) {
        if (CollectionUtils.isEmpty(tasks)) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        for (TasksBean tasksBean : tasks) {
            // Null entries are skipped, so a list with an extra null entry signs the same as the
            // list without it.
            if(tasksBean == null) {
                continue;
            }
            sb.append("{");
            sb.append(tasksBean.getType());
            sb.append("#");
            sb.append(tasksBean.getStatus());
            sb.append("#");
            String name = tasksBean.getName();
            if (name != null) {
                sb.append(name.hashCode());
                sb.append("#");
            }
            String detail = tasksBean.getSubName();
            if (detail != null) {
                sb.append(detail.hashCode());
                sb.append("#");
            }
            TasksBean.RedirectBean redirect = tasksBean.getRedirect();
            if (redirect != null) {
                sb.append("{");
                sb.append(redirect.getRedirectType());
                sb.append("#");
                String redirectUrl = redirect.getRedirectUrl();
                if (redirectUrl != null) {
                    sb.append(redirectUrl.hashCode());
                    sb.append("#");
                }
                sb.append("}");
            }
            sb.append(tasksBean.getPoint());
            sb.append("#");
            sb.append(tasksBean.getCategory());
            sb.append("#");
            String reason = tasksBean.getReason();
            if (reason != null) {
                sb.append(reason.hashCode());
                sb.append("#");
            }
            String shareUrl = tasksBean.getShareUrl();
            if (shareUrl != null) {
                sb.append(shareUrl.hashCode());
                sb.append("#");
            }
            sb.append(tasksBean.getPeopleCnt());
            sb.append("#");
            TasksBean.TaskContentData taskContent = tasksBean.getTaskContent();
            if (taskContent != null) {
                // A null word list is treated as empty, so the brackets are left out and only the
                // content type is written inside the braces.
                List<String> words = CollectionConverter.orDefault(taskContent.getWords(), new ArrayList<String>());
                sb.append("{");
                sb.append(taskContent.getType());
                sb.append("#");
                if (CollectionUtils.isNotEmpty(words)) {
                    sb.append("[");
                }
                for (String s : words) {
                    if (s != null) {
                        sb.append(s.hashCode());
                        sb.append("#");
                    }
                }
                if (CollectionUtils.isNotEmpty(words)) {
                    sb.append("]");
                }
                sb.append("}");
            }
            sb.append(tasksBean.getTaskId());
            sb.append("#");
            sb.append(tasksBean.getOrder());
            sb.append("#");
            sb.append("}");
        }
        String s = sb.toString();
        return s.hashCode();
    }

    /**
     * Writes "[" plus each non-null element's hashCode followed by "#" plus "]", then hashes that
     * string; element order matters, and null elements are skipped. A null or empty list returns
     * 0.
     */
    public static int computeCharSequenceListHash(List<CharSequence> texts) {
        if (CollectionUtils.isEmpty(texts)) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (CharSequence s : texts) {
            if (s != null) {
                sb.append(s.hashCode());
                sb.append("#");
            }
        }
        sb.append("]");
        return sb.toString().hashCode();
    }

    /**
     * Replaces in place the first element whose task id equals the given task's id; later
     * duplicates are untouched. If nothing matches, or the list is empty or the task is null, the
     * list is left as it is.
     */
    public static void replaceTask(List<TasksBean> tasks, TasksBean task) {
        if (CollectionUtils.isEmpty(tasks) || task == null) {
            return;
        }
        for (int i = 0; i < tasks.size(); i++) {
            TasksBean item = tasks.get(i);
            if (item != null && item.getTaskId() == task.getTaskId()) {
                tasks.set(i, task);
                return;
            }
        }
    }


    /**
     * Shows a dialog built from the new-camp layout and logs one tracking event each time it is
     * shown. Tapping the image calls the listener's onDismiss, opens the training-camp home with
     * the given title and category, and closes the dialog. Tapping the close button calls onCancel
     * instead.
     */
    public static void showNewCampDialog(final FbActivity activity, final String extendedTitle, final int category, BaseDialog.Listener listener) {
        BaseDialog dialog = new BaseDialog(activity, activity.getDialogManager3(), listener) {
            @Override
            public void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.yingyu_msgbox_new_camp_dialog,
                        null);
                ViewHelper2 helper = new ViewHelper2(dialogView);
                helper.setClickListener(R.id.dialog_iv, v -> {
                    onOpenClick(activity, extendedTitle, category, v);

                }).setClickListener(R.id.dialog_close, v -> {
                    // Inside the lambda, this refers to the anonymous dialog, so the check reads
                    // the dialog's listener field rather than the method parameter.
                    if (this.listener != null) {
                        this.listener.onCancel();
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                setContentView(dialogView);
            }

            @SensorsDataInstrumented
            private void onOpenClick(FbActivity activity, String extendedTitle, int category, View v) {
                // The listener is told onDismiss before navigation starts and before dismiss()
                // runs.
                if (this.listener != null) {
                    this.listener.onDismiss();
                }
                AppRouter.openTrainingCampHome(activity, extendedTitle, category, false);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        dialog.show();

        AnalyticsTracker.trackById(50020018L);
    }

    /**
     * Confirm-or-cancel dialog with no listener; a touch outside the dialog also closes it. The
     * confirm button runs the caller's click handler, if there is one, with the tapped view before
     * the dialog is dismissed.
     */
    public static void showChangePlanDialog(FbActivity activity, View.OnClickListener onConfirmClick) {
        BaseDialog dialog = new BaseDialog(activity, activity.getDialogManager3(), null) {
            @Override
            public void onCreate(Bundle bundle) {
                super.onCreate(bundle);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.yingyu_dailytask_home_change_plan_dialog,
                        null);
                ViewHelper2 helper = new ViewHelper2(dialogView);
                helper.setClickListener(R.id.cancel, v -> {
                    onCancelClick(v);
                }).setClickListener(R.id.know_btn, v -> {
                    onConfirmClick(onConfirmClick, v);
                });
                setContentView(dialogView);
            }

            @SensorsDataInstrumented
            private void onConfirmClick(View.OnClickListener onConfirmClick, View v) {
                if (onConfirmClick != null) {
                    onConfirmClick.onClick(v);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @SensorsDataInstrumented
            private void onCancelClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Asks for both read and write calendar permission together; DailyTaskHomeCallback receives
     * the result along with the status and whether a tip should be shown.
     */
    public static void requestCalendarPermission(FbActivity activity, DailyTaskHomeStatus status, boolean showTip) {
        PermissionRequest.with(activity)
                .addPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .start(new DailyTaskHomeCallback(status, activity, showTip));
    }

    /**
     * Returns true only when the reminder dialog is actually shown. It is skipped when the status
     * is null, the task list is empty, or any task has a status other than 2. Once this user has
     * confirmed the dialog, it is never shown again; instead each call silently re-requests
     * calendar permission.
     */
    public static boolean showCalendarDialogIfNeeded(FbActivity activity, DailyTaskHomeStatus status) {
        if (status == null) {
            return false;
        }

        String key = getAlarmSilenceKey();
        boolean silence = SpCache.getValue("module.cet.daily.task.pref", key, false);
        if (silence) {
            requestCalendarPermission(activity, status, false);
            return false;
        }

        List<TasksBean> tasks = status.getTasks();
        if (CollectionUtils.isEmpty(tasks)) {
            return false;
        }

        for (TasksBean task : tasks) {
            if (task.getStatus() != 2) {
                return false;
            }
        }

        // Days still missing equal the needed count minus the finished count; points are summed
        // across all tasks. For example, tasks worth 10 and 20 with need 5 and finish 3 give 30
        // points and 2 days left.
        int left = status.getNeedCount() - status.getFinishCount();
        int point = 0;
        for (int i = 0; i < tasks.size(); i++) {
            TasksBean tasksBean = tasks.get(i);
            point += tasksBean.getPoint();
        }

        LuckQualificationAlarmDialog alarmDialog = new LuckQualificationAlarmDialog(activity, activity.getDialogManager3(), null, v -> {
            onCalendarConfirmClick(activity, status, key, v);
        }, 0, point, left);
        alarmDialog.show();

        return true;
    }

    @SensorsDataInstrumented
    public static void onCalendarConfirmClick(FbActivity activity, DailyTaskHomeStatus status, String key, View v) {
        requestCalendarPermission(activity, status, true);
        SpCache.put2("module.cet.daily.task.pref", key, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The key holds only the user id, so the silence flag lasts for that user across days.
     */
    public static String getAlarmSilenceKey() {
        return String.format(Locale.getDefault(), "alarm-reminder-silence-%d",
                UserSession.getInstance().getUserId());
    }

    public static String getNewCampShowDayKey() {
        return String.format(Locale.getDefault(), "new-camp-show-day-%d",
                UserSession.getInstance().getUserId());
    }

    /**
     * This key and the alarm-reminder key also hold today's value from DateUtils2, so their flags
     * reset each day for each user.
     */
    public static String getLuckQualificationShowKey() {
        return String.format(Locale.getDefault(), "luck-qualification-show-%d-%d",
                DateUtils2.today(), UserSession.getInstance().getUserId());
    }

    public static String getAlarmReminderShowKey() {
        return String.format(Locale.getDefault(), "alarm-reminder-show-%d-%d",
                DateUtils2.today(), UserSession.getInstance().getUserId());
    }

    /**
     * Returns the current local date as the year followed by month and day, each padded to two
     * digits. Calendar.MONTH counts from zero, hence the +1: month index 2 becomes 3 and is
     * written "03".
     */
    public static String getTodayDateString() {
        StringBuilder sb = new StringBuilder();
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        sb.append(year);
        if (month < 10) {
            sb.append("0");
        }
        sb.append(month);
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day);
        return sb.toString();
    }

    /**
     * When days remain, the text reads as days done followed by days still needed for the
     * full-attendance bonus. For example, need 5 and finish 3 give left 2. Otherwise, including
     * when finish exceeds need, a single "bonus already earned" line is shown. Every part uses the
     * same bold colour.
     */
    public static SpannableStringBuilder buildWeekProgressText(Context context, int needCount, int finishCount) {
        int left = needCount - finishCount;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (left > 0) {
            SpannableTextUtil.appendWithSpans(builder, "已完成 ", new ForegroundColorSpan(0xFF8A4D53),
                    new StyleSpan(Typeface.BOLD));
            SpannableTextUtil.appendWithSpans(builder, String.format(Locale.getDefault(),
                    "%s天", finishCount), new ForegroundColorSpan(0xFF8A4D53),
                    new StyleSpan(Typeface.BOLD));
            SpannableTextUtil.appendWithSpans(builder, "，再完成  ", new ForegroundColorSpan(0xFF8A4D53),
                    new StyleSpan(Typeface.BOLD));
            // The remaining-day count is drawn through a TextImageSpan on the description icon,
            // not as plain coloured text.
            SpannableTextUtil.appendWithSpans(builder, String.valueOf(left), new TextImageSpan(context,
                    R.drawable.yingyu_dailytask_new_home_week_description_icon,
                    new TextParam((float) DensityUtils.dp2px(12F), 0xFF8A4D53, DensityUtils
                            .dp2px(1.5F), -DensityUtils.dp2px(0.5F), true)),
                    Boolean.TRUE);
            SpannableTextUtil.appendWithSpans(builder, " 天拿惊喜全勤奖 ", new ForegroundColorSpan(0xFF8A4D53),
                    new StyleSpan(Typeface.BOLD));
        } else {
            SpannableTextUtil.appendWithSpans(builder, "全勤奖已获得，继续完成任务赚取能量吧",
                    new ForegroundColorSpan(0xFF8A4D53),
                    new StyleSpan(Typeface.BOLD));
        }
        return builder;
    }

    /**
     * Updates the ball from its current percent to 100 * finish / total using integer division, so
     * finish 2 and total 3 give 66; a total of zero or less gives 0. The SVGA view is always
     * hidden first and is shown again only on the animated path.
     */
    public static void updateEnergyBall(DailyTaskHomeStatus status, FbActivity activity, SVGAImageView svgaImageView, EnergyBallView energyBall) {
        if (status == null || svgaImageView == null || energyBall == null || ActivityUtil2.isDestroyed(activity)) {
            return;
        }
        int finish = status.getFinishCount();
        int total = status.getNeedCount();
        svgaImageView.setVisibility(View.GONE);
        int from = energyBall.getPercent();
        int to = 0;

        if (total > 0) {
            to = 100 * finish / total;
        }

        // Once all days are done, the reward key for this activity limits the animated path to a
        // single run per activity. Later calls jump straight to the target percent. The flag is
        // stored before the day check below, so it is used up even if no animation plays.
        if (total - finish <= 0) {
            String key = getRewardActivityKey(status);
            boolean shown = SpCache.getValue("module.cet.daily.task.pref", key, false);
            if (shown) {
                energyBall.setPercent(to);
                return;
            }
            SpCache.put2("module.cet.daily.task.pref", key, true);
        }

        boolean svgaFinished = false;
        // Only when the progress entry for the current day has status 1 does the ball hold its old
        // percent while the SVGA plays. The increase animation from the old to the new percent
        // starts in the loader's callback.
        int currentDay = getProcessStatusByDay(status.getProcessList(), status.getCurrentDay());
        if (currentDay == 1) {
            svgaFinished = true;
        }
        if (svgaFinished) {
            energyBall.setPercent(from);
            svgaImageView.setVisibility(View.VISIBLE);
            final int finalTo = to;
            SvgaLoader.loadSvga(svgaImageView, "yingyu_dailytask_home_today_task_finished.svga",
                    false, isRepeat -> updateBallPercent(energyBall, from, finalTo, isRepeat));
        } else {
            energyBall.setPercent(to);
        }
    }

    /**
     * Runs the increase animation from the old percent to the new one.
     */
    public static void updateBallPercent(EnergyBallView energyBall, int from, int to, Boolean isRepeat) {
        energyBall.playIncreaseAnimation(from, to);
    }

    /**
     * The key holds only the activity id, so the flag is shared by every user and day within that
     * activity.
     */
    public static String getRewardActivityKey(@NonNull DailyTaskHomeStatus status) {
        return String.format(Locale.getDefault(), "yingyu_dailytask_reword_activity_id_%s", status.getActivityId());
    }

    /**
     * Maps task type codes to an icon; several codes share an icon, and code 10 and any unknown
     * code fall back to the paper-exercise icon.
     */
    public static int getTaskTypeIcon(int taskType) {
        switch (taskType) {
            case 4:
            case 16:
                return R.drawable.yingyu_dailytask_type_read_exercise;
            case 6:
            case 17:
            case 19:
                return R.drawable.yingyu_dailytask_type_living;
            case 11:
            case 12:
            case 14:
                return R.drawable.yingyu_dailytask_type_ability_exercise;
            case 3:
            case 24:
                return R.drawable.yingyu_dailytask_type_listen;
            case 1:
                return R.drawable.yingyu_dailytask_type_pk;
            case 8:
            case 9:
                return R.drawable.yingyu_dailytask_type_time_limit;
            case 2:
            case 5:
                return R.drawable.yingyu_dailytask_type_word;
            case 13:
            case 23:
                return R.drawable.yingyu_dailytask_type_user_avatar;
            case 18:
                return R.drawable.yingyu_dailytask_type_mind;
            case 7:
            case 15:
                return R.drawable.yingyu_dailytask_type_camp;
            case 10:
            default:
                return R.drawable.yingyu_dailytask_type_paper_exercise;
        }
    }

    /**
     * Appends the text and attaches every given span object to exactly the appended range. For
     * example, with builder length 4 and text "abc", the spans cover 4 to 7. Exclusive-exclusive
     * flags keep text appended later from inheriting the spans.
     */
    public static void appendSpannedText(SpannableStringBuilder builder, String text, Object... objects) {
        if (text == null) {
            // A null text becomes one space, so the spans still cover a non-empty range.
            text = " ";
        }
        int start = builder.length();
        int end = start + text.length();
        builder.append(text);

        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                Object object = objects[i];
                builder.setSpan(object, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Converts a 1-based day string to its label: "1" gives the first entry and "7" gives the
     * last. Values that do not parse fall back to the first entry, values below 1 clamp to the
     * first entry, and values above 7 clamp to the last.
     */
    public static String getChineseNumber(String dayNumber) {
        int index = 0;

        try {
            index = Integer.parseInt(dayNumber) - 1;
        } catch (Exception e) {
            index = 0;
        }

        if (index < 0) {
            index = 0;
        }

        if (index >= CHINESE_NUMBERS.length) {
            index = CHINESE_NUMBERS.length - 1;
        }

        return CHINESE_NUMBERS[index];
    }

    /**
     * Returns the position of the first entry whose date equals the given date. An empty list or a
     * miss also returns 0, the same value as a match at the first position.
     */
    public static int indexOfDate(List<DailyTaskHomeStatus.ProcessListBean> list, String date) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }

        for (int i = 0; i < list.size(); i++) {
            DailyTaskHomeStatus.ProcessListBean item = list.get(i);
            if (StringUtils5.isEqual(item.getDate(), date)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Matches on the day field, not the date field, skipping null entries. It returns -1 when the
     * list is null or no entry matches.
     */
    public static int getProcessStatusByDay(List<DailyTaskHomeStatus.ProcessListBean> processList, String day) {
        for (int i = 0; processList != null && i < processList.size(); i++) {
            DailyTaskHomeStatus.ProcessListBean item = processList.get(i);
            if (item != null) {
                if (StringUtils5.isEqual(item.getDay(), day)) {
                    return item.getStatus();
                }
            }
        }
        return -1;
    }

    /**
     * Null or non-numeric input yields -1, which cannot be told apart from the input "-1".
     */
    public static int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        return -1;
    }

    /**
     * Returns an HTML fragment in which only the count and its unit are coloured; for example, 12
     * gives the coloured "12人" followed by the plain "正在参与" text.
     */
    public static String buildParticipantsText(int participantsCount) {
        return String.format(Locale.getDefault(), "<font color='#FF5202'>" +
                "%d人" + "</font>正在参与", participantsCount);
    }

    /**
     * Reads one query parameter as a long; for example, a query containing id=42 with param "id"
     * gives 42. An empty URL, a missing or empty parameter, a non-numeric value, or any exception
     * while parsing all give 0.
     */
    public static long parseQueryLong(String url, String param) {
        if (CollectionUtils.isEmptyText(url)) {
            return 0;
        }

        try {
            String value = Uri.parse(url).getQueryParameter(param);
            if (CollectionUtils.isEmptyText(value)) {
                return 0;
            }
            return Long.parseLong(value);
        } catch (Exception ignored) {
        }

        return 0;
    }

    /**
     * Returns the first entry whose date matches, or null when the list is empty or nothing
     * matches.
     */
    public static DailyTaskHomeStatus.ProcessListBean findProcessByDate(List<DailyTaskHomeStatus.ProcessListBean> processList,
                                                                        String date) {
        if (CollectionUtils.isEmpty(processList)) {
            return null;
        }
        for (DailyTaskHomeStatus.ProcessListBean item : processList) {
            if (StringUtils5.isEqual(item.getDate(), date)) {
                return item;
            }
        }
        return null;
    }

    public static void handleReminder(DailyTaskHomeStatus status, FbActivity activity, boolean showToast, boolean granted) {
        scheduleDailyTaskReminder(status, activity, showToast, granted);
    }

    /**
     * With permission granted, a zero-length calendar event is inserted at the next daily-task
     * clock time, but only if none already exists there, so repeated calls add no duplicates. The
     * toast appears only when an event was actually inserted. Without permission, a permanent
     * denial shows a dialog pointing to system settings, and any other denial shows a short toast.
     */
    public static void scheduleDailyTaskReminder(DailyTaskHomeStatus status, FbActivity activity,
                                                 boolean showToast, boolean granted) {
        if (granted) {
            long time = status.getNextDailyTaskClockTime();
            if (!CalendarEventHelper.hasEvent(activity, time, time)) {
                CalendarEventHelper.insertEvent(activity, "粉笔四六级学习计划提醒", "",
                        time, time, 0);

                if (showToast) {
                    ToastUtils.showLong("已成功预约明日学习～");
                }
            }
        } else if (PermissionManager.getInstance().isPermanentlyDenied()) {
            AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
                    .setTitle("请在“设置->应用程序->粉笔四六级->权限”中开启日历功能")
                    .setMessage(null)
                    .setNegativeText(null)
                    .setPositiveText("我知道了").setCancelable2(true)
                    .setManager(activity.getDialogManager3())
                    .build();
            dialog.show();
        } else {
            ToastUtils.showShort("此功能需要开启日历功能");
        }
    }

}
