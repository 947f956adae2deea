/*
 * Drives the confirm-and-submit flow for picking a lecture time. showConfirmDialog picks a title,
 * summary lines and a hint from the themes passed in and shows a ConfirmTimeDialog. Its confirm
 * button leads through onConfirmSubmit to submitIntervalChange, which sets or changes the
 * reservation interval. submitIntervalChange then uses handleCheckResponse to fetch the theme's
 * current interval, but only when the server answered true, and hands that interval to the
 * caller's Consumer. formatDuration renders the modify limit shown in the hint.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaConfirmTimeDialogBinding;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalChangeRequest;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.IntervalSetRequest;
import com.vallenix.android.module.jingpinban.zenletia.theme.data.LectureInterval;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import unnamed.PrimeLectureApi2;
import io.reactivex.ObservableSource;
import unnamed.DateUtils;
import androidx.core.util.Pair;
import androidx.core.util.Consumer;

public class SubmitHelper {

    
    /**
     * Expects rawTheme to be non-null in every case. newTheme is null when only a time is picked
     * for rawTheme. When newTheme is set, rawTheme must already have a selected interval, because
     * that interval's time is shown as the original. hasChangeLimit matters only when newTheme is
     * set.
     */
    public static void showConfirmDialog(FbActivity activity,
                               long taskId,
                               boolean hasChangeLimit,
                               ZenletiaDetail.Theme rawTheme,
                               ZenletiaDetail.Theme newTheme,
                               LectureInterval newInterval,
                               Consumer<LectureInterval> updateAndClose) {
        String title;
        List<Pair<String, String>> contentLines = new LinkedList<>();
        String hintTip;

        
        // A missing newTheme means a first confirmation. The same reservation theme id means only
        // the time moves. A different id means the theme itself is swapped.
        if (newTheme == null) {
            title = "确认时间";
        } else if (newTheme.getReservationThemeId() == rawTheme.getReservationThemeId()) {
            title = "变更时间";
        } else {
            title = "变更主题";
        }

        
        if (newTheme != null) {
            LectureInterval originInterval = rawTheme.getSelectedInterval();
            String originTime = DateUtils.formatDayTimeRange(originInterval.getStartTime(), originInterval.getEndTime());
            String newTime = DateUtils.formatDayTimeRange(newInterval.getStartTime(), newInterval.getEndTime());
            // A time change shows two lines, old and new time. A theme change shows four: old
            // theme, old time, new theme, new time.
            if (newTheme.getReservationThemeId() == rawTheme.getReservationThemeId()) {
                contentLines.add(new Pair<>("原时间：", originTime));
                contentLines.add(new Pair<>("变更后：", newTime));
            } else {
                contentLines.add(new Pair<>("原主题：", rawTheme.getTitle()));
                contentLines.add(new Pair<>("原时间：", originTime));
                contentLines.add(new Pair<>("变更主题：", newTheme.getTitle()));
                contentLines.add(new Pair<>("变更时间：", newTime));
            }
        } else {
            // A first pick shows a single line with the chosen time range.
            contentLines.add(new Pair<>(
                    "上课时间：",
                    DateUtils.formatDayTimeRange(
                            newInterval.getStartTime(),
                            newInterval.getEndTime()
                    )
            ));
        }

        if (newTheme == null) {
            // Example: a getModifyLimitTime() of 7200000 ms is formatted as 2小时 inside the hint.
            hintTip = String.format(Locale.CHINESE, "tips：如需变更上课时间，请在上课前%s完成～", formatDuration(rawTheme.getModifyLimitTime()));
        } else if (hasChangeLimit) {
            // Used only for a time or theme change when hasChangeLimit is true. The count is read
            // from rawTheme, the field that loadYuyueGroups copies onto each theme from the
            // detail.
            hintTip = String.format("tips：1个主题仅能变更%s次上课时间，请您谨慎操作～", rawTheme.getCanChangeThemeCount());
        } else {
            // An empty hint makes ConfirmTimeDialog hide its tip container.
            hintTip = "";
        }

        
        // The dialog calls this lambda only from its confirm button, and always with true. Cancel
        // dismisses without submitting.
        ConfirmTimeDialog dialog = new ConfirmTimeDialog(activity, title, contentLines, hintTip, (isConfirm) ->
                onConfirmSubmit(
                        activity, taskId, rawTheme, newTheme,
                        newInterval, updateAndClose, isConfirm
                )
        );
        dialog.show();
    }

    /**
     * Splits milliseconds into days, hours and minutes, appending each unit only when it is
     * non-zero and dropping any leftover seconds. Example: 90061000 ms is 1 day (86400000),
     * leaving 3661000, which is 1 hour (3600000), leaving 61000, which is 1 minute, so the result
     * is 1天1小时1分钟. Anything under 60000 ms, including zero or negative input, yields an empty
     * string.
     */
    public static String formatDuration(long milliseconds) {
        StringBuilder result = new StringBuilder();
        long remainSeconds = milliseconds;

        if (remainSeconds >= 86400000L) {
            result.append(remainSeconds / 86400000L);
            result.append("天");
        }
        // The modulo runs even when no days were appended, so the hour check always sees less than
        // one day.
        remainSeconds = remainSeconds % 86400000L;

        if (remainSeconds >= 3600000L) {
            result.append(remainSeconds / 3600000L);
            result.append("小时");
        }
        remainSeconds = remainSeconds % 3600000L;

        if (remainSeconds >= 60000L) {
            result.append(remainSeconds / 60000L);
            result.append("分钟");
        }

        return result.toString();
    }

    /**
     * Gate between the set or update call and the reload. A successful response whose data is
     * Boolean.TRUE switches to the interval request for the theme. Anything else becomes an
     * ApiRspContentException carrying the server's code and message, which ends the stream with an
     * error. The theme id comes from rawTheme when it is non-null, otherwise from newTheme.
     * submitIntervalChange passes its themes as (newTheme, rawTheme), so there the new theme's id
     * wins whenever one was chosen.
     */
    public static ObservableSource handleCheckResponse(ZenletiaDetail.Theme rawTheme,
                                          ZenletiaDetail.Theme newTheme,
                                          long taskId,
                                          BaseRsp rsp) throws Exception {
        if (rsp.isSuccess() && Boolean.TRUE.equals(rsp.getData())) {
            long themeId = rawTheme != null ? rawTheme.getReservationThemeId()
                    : newTheme.getReservationThemeId();
            return PrimeLectureApi2.getDefaultApi().getLectureInterval(taskId, themeId);
        } else {
            return Observable.error(new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
        }
    }

    public static void submitIntervalChange(FbActivity activity,
                               long taskId,
                               ZenletiaDetail.Theme rawTheme,
                               ZenletiaDetail.Theme newTheme,
                               LectureInterval newInterval,
                               Consumer<LectureInterval> updateAndClose) {

        // 设定时间成功后，再拉取该主题最新的上课时间

        Observable setTimeObservable;
        // Only a first pick, with no new theme and no interval yet, uses setReservationInterval.
        // Every other case, including picking a new time for the same theme, replaces the existing
        // interval, so rawTheme.getSelectedInterval() must be non-null there.
        if (newTheme == null && rawTheme.getSelectedInterval() == null) {
            // 上课时间未选状态下选择时间
            setTimeObservable = PrimeLectureApi2.getDefaultApi().setReservationInterval(
                    new IntervalSetRequest(taskId, newInterval.getIntervalId())
            );
        } else {
            long originIntervalId = rawTheme.getSelectedInterval().getIntervalId();
            setTimeObservable = PrimeLectureApi2.getDefaultApi().updateReservationInterval(
                    new IntervalChangeRequest(
                            originIntervalId, newInterval.getIntervalId(), taskId
                    )
            );
        }

        // Network work runs on the io scheduler and callbacks on the main thread, where the
        // observer shows dialogs and calls the caller's Consumer.
        setTimeObservable
                .flatMap((Function<BaseRsp, ObservableSource>) rsp ->
                        handleCheckResponse(newTheme, rawTheme, taskId, rsp)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<LectureInterval>(activity) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog appears as soon as the chain is subscribed, before
                        // either request returns.
                        activity.getDialogManager3().show2(activity, activity.getString(R.string.loading));
                    }

                    @Override
                    public void onRspData(@NonNull LectureInterval data) {
                        // Receives the interval from the second request, not the set or update
                        // response.
                        updateAndClose.accept(data);
                    }

                    @Override
                    public void onHttpError(int statusCode, Throwable e) {
                        // On an HTTP failure the loading dialog is dismissed. A non-cancelable
                        // alert then shows the error message with a single 重新选择 button and no
                        // negative button.
                        super.onHttpError(statusCode, e);
                        activity.getDialogManager3().dismissCurrent();

                        new AlertDialog2.AlertDialogBuilder(activity)
                                .setManager(activity.getDialogManager3())
                                .setMessage(e.getMessage())
                                .setCancelable2(false)
                                .setNegativeText(null)
                                .setPositiveText("重新选择")
                                .build()
                                .show();
                    }
                });
    }

    public static void onConfirmSubmit(FbActivity activity,
                               long taskId,
                               ZenletiaDetail.Theme rawTheme,
                               ZenletiaDetail.Theme newTheme,
                               LectureInterval newInterval,
                               Consumer<LectureInterval> successCallback,
                               Boolean isConfirm) {
        submitIntervalChange(
                activity, taskId, rawTheme, newTheme,
                newInterval, successCallback
        );
    }

    /**
     * Dialog built from a precomputed title, label and value lines, and a hint. It holds no
     * request logic and only reports a confirmation through confirmCallback.
     */
    public static class ConfirmTimeDialog extends BaseDialog {

        public final String tipText;
        public final List<Pair<String, String>> lines;
        public final String hintText;
        public final Consumer<Boolean> confirmCallback;

        @ViewBinding
        private JpbZenletiaConfirmTimeDialogBinding binding;

        public ConfirmTimeDialog(@NonNull FbActivity activity,
                                 String tipText,
                                 List<Pair<String, String>> lines,
                                 String hintText,
                                 Consumer<Boolean> confirmCallback) {
            super(activity, activity.getDialogManager3(), null);
            this.tipText = tipText;
            this.lines = lines;
            this.hintText = hintText;
            this.confirmCallback = confirmCallback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            //标题
            binding.title.setText(tipText);

            //内容
            binding.contentList.removeAllViews();
            // The container is emptied first so that recreating the dialog does not stack
            // duplicate rows. Each pair then becomes one row, with first as the label and second
            // as the value.
            for (Pair<String, String> line : lines) {
                // Inflating with attachToRoot false applies the container's layout params without
                // attaching the view. The addView call below then attaches it exactly once.
                View view = getLayoutInflater().inflate(R.layout.jpb_zenletia_dialog_content_line, binding.contentList, false);
                TextView titleText = view.findViewById(R.id.title);
                TextView contentText = view.findViewById(R.id.content);
                titleText.setText(line.first);
                contentText.setText(line.second);
                binding.contentList.addView(view);
            }

            //提示语
            if (TextUtils.isEmpty(hintText)) {
                // A null or empty hint hides the whole tip container rather than showing a blank
                // line.
                binding.warnTipContainer.setVisibility(View.GONE);
            } else {
                binding.warnTipContainer.setVisibility(View.VISIBLE);
                binding.warnTipText.setText(hintText);
            }

            binding.cancelButton.setOnClickListener((v) -> this.onCancelClick(v));
            binding.confirmButton.setOnClickListener((v) -> this.onConfirmClick(v));
        }

        @SensorsDataInstrumented
        private void onCancelClick(View v) {
            // Cancel only dismisses. confirmCallback is not called, so nothing is submitted.
            this.dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onConfirmClick(View v) {
            // The dialog is dismissed before the callback starts the submit, so it is gone before
            // submitIntervalChange shows its loading dialog.
            this.dismiss();
            this.confirmCallback.accept(true);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
