/*
 * Turns a lecture exercise into display text and routes the user to the matching screen.
 * getExerciseDescription picks the finished or unfinished format by status, and both formats join
 * a date range with either a score ratio or a time hint. startExercise picks a route by status. An
 * initial exercise is first created on the server, and the returned tiku prefix and id are used to
 * open it. An unfinished exercise is reopened, and a finished one goes to its report. openExercise
 * uses request code 10001, which the list activity watches so it can reload when the user returns.
 */
package com.vallenix.android.ke.my.detail.exercise;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ServiceLocator9;
import unnamed.StringUtils5;

public class ExerciseUtil {
    /**
     * A null exercise yields an empty string, so callers can bind the result to a view without a
     * null check.
     */
    public static String getExerciseDescription(LectureExercise lectureExercise) {
        if (lectureExercise == null) {
            return "";
        }

        return lectureExercise.getStatus() == LectureExercise.STATUS_FINISHED ? formatFinishedInfo(lectureExercise) : formatUnfinishedInfo(lectureExercise);
    }

    /**
     * Returns an empty string when there is no tiku exercise, because the ratio can only be read
     * from it.
     */
    public static String formatFinishedInfo(@NonNull LectureExercise lectureExercise) {
        LectureExercise.Exercise tikuExercise = lectureExercise.getTikuExercise();
        if (tikuExercise == null) {
            return "";
        }
        // Produces the date range, four spaces, and then the accuracy or score rate, e.g.
        // "2023.05.01-05.07    正确率：80%".
        return String.format("%s    %s",
                formatDateRange(lectureExercise.getStartTime(), lectureExercise.getEndTime()),
                formatRatio(tikuExercise.getDataType() == LectureExercise.Exercise.TYPE_SHENLUN, tikuExercise.getRatio()));
    }

    /**
     * The duration is taken as seconds. For example, 3725 gives minutes 62 and hours 1, then
     * "1h2min". An input of 125 gives "2min", and anything under 60 gives "0min".
     */
    public static String formatDurationHm(int duration) {
        int minutes = duration / 60;
        int hours = duration / 3600;
        if (hours > 0) {
            return String.format("%sh%smin", hours, minutes % 60);
        } else {
            return String.format("%smin", minutes);
        }
    }

    /**
     * Whole minutes are truncated, so 150 gives "2分钟" and 45 stays "45秒".
     */
    public static String formatDurationShort(int duration) {
        if (duration < 60) {
            return String.format("%s秒", duration);
        } else {
            return String.format("%s分钟", duration / 60);
        }
    }

    /**
     * Values are epoch milliseconds, as java.util.Date expects. Only the start shows the year, and
     * the end shows month and day only. New formatters are built on each call and are never
     * shared.
     */
    public static String formatDateRange(long startTime, long endTime) {
        SimpleDateFormat startDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        SimpleDateFormat endDateFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        return String.format("%s-%s", startDateFormat.format(new Date(startTime)), endDateFormat.format(new Date(endTime)));
    }

    /**
     * Chooses the label "限时" for a timed exam or "建议时长" otherwise, and then appends the
     * hour/minute text of suggestTime.
     */
    public static String formatTimeInfo(boolean timeLimited, int suggestTime) {
        return String.format("%s：%s", timeLimited ? "限时" : "建议时长", formatDurationHm(suggestTime));
    }

    /**
     * The ratio is floored after scaling, so 0.876 becomes 87. The "%%" writes a literal percent
     * sign. Shenlun exercises are labelled as a score rate, and all others as an accuracy rate.
     */
    public static String formatRatio(boolean isShenlunType, float ratio) {
        return String.format("%s：%s%%", isShenlunType ? "得分率" : "正确率", (int) Math.floor(ratio * 100));
    }

    /**
     * Unfinished items show the date range and the time hint instead of a ratio, because they have
     * no result yet.
     */
    public static String formatUnfinishedInfo(@NonNull LectureExercise lectureExercise) {
        return String.format("%s    %s",
                formatDateRange(lectureExercise.getStartTime(), lectureExercise.getEndTime()),
                formatTimeInfo(lectureExercise.isTimeLimited(), lectureExercise.getSuggestTime()));
    }

    // 根据练习状态：创建并打开练习、继续练习或查看报告
    public static void startExercise(Context context, String kePrefix, @NonNull LectureExercise lectureExercise) {
        // Any status other than the three constants falls through the switch and does nothing.
        LectureExercise.Exercise tikuExercise = lectureExercise.getTikuExercise();
        switch (lectureExercise.getStatus()) {
            case LectureExercise.STATUS_INITIAL:
                // 获取tikuPrefix之后开启练习
                ServiceLocator9.getService().createLectureExercise(kePrefix, lectureExercise.getLectureExerciseTaskId()).subscribe(new BaseRspObserver<LectureExercise.TikuExercise>() {
                    @Override
                    public void onRspData(@NonNull LectureExercise.TikuExercise tikuExercise) {
                        openExercise(context, tikuExercise.tikuPrefix, tikuExercise.tikuExerciseId);
                    }

                    @Override
                    public void onHttpError(int httpErrorCode, Throwable throwable) {
                        super.onHttpError(httpErrorCode, throwable);
                        // The toast appears only when a throwable is present and its message is
                        // empty.
                        if (throwable != null && StringUtils5.isEmpty(throwable.getMessage())) {
                            ToastUtils.showShort("创建练习失败");
                        }
                    }
                });
                break;
            case LectureExercise.STATUS_UNFINISHED:
                // Unfinished and finished items need an existing tiku exercise to build the URL.
                // Without one, a toast is shown and nothing opens.
                if (tikuExercise == null) {
                    ToastUtils.showShort(R.string.illegal_call);
                } else {
                    openExercise(context, tikuExercise.getTikuPrefix(), tikuExercise.getExerciseId());
                }
                break;
            case LectureExercise.STATUS_FINISHED:
                if (tikuExercise == null) {
                    ToastUtils.showShort(R.string.illegal_call);
                } else {
                    openExerciseReport(context, tikuExercise.getTikuPrefix(), tikuExercise.getExerciseId());
                }
                break;
        }
    }

    /**
     * 打开讲座的练习列表页面
     */
    public static void openLectureExercise(Context context, String kePrefix, long lectureId) {
        // The route matches the @Route pattern of LectureExerciseListActivity, which fills in
        // kePrefix and lectureId.
        ApiRequest request = new ApiRequest
                .Builder()
                .setUrl(String.format("/%s/lecture/exercise/%s", kePrefix, lectureId))
                .setRequestCode(1236)
                .build();
        Router.getInstance().open(context, request);
    }

    public static void openExercise(Context context, String tikuPrefix, long exerciseId) {
        // Request code 10001 is what LectureExerciseListActivity.onActivityResult checks before
        // reloading its totals.
        Router.getInstance().open(context, new ApiRequest
                .Builder()
                .setUrl(String.format("/%s/exercise/%s", tikuPrefix, exerciseId))
                .putParam("downloadEnable", true)
                .setRequestCode(10001)
                .build());
    }

    public static void openExerciseReport(Context context, String tikuPrefix, long exerciseId) {
        // The report opens through openUrl with no request code, so returning from it triggers no
        // reload.
        Router.getInstance().openUrl(context, String.format("/%s/exercise/%s/report", tikuPrefix, exerciseId));
    }
}
