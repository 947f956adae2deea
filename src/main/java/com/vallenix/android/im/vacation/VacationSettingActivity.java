/*
 * Screen at route /im/vacation/setting for creating a vacation entry. onCreate styles the title
 * bar, links its right button to the history route, and loads vacation types. Only when the types
 * arrive does resetForm fill in defaults and attach the click listeners, and an HTTP error closes
 * the screen. The type, time and repeat dialogs write into the shared fields selectedType,
 * startTime, endTime and repeatIndex. onConfirmClick validates these, summarizes them in a
 * confirmation dialog, and saveVacation submits them through VacationApi, after which a successful
 * save restores the same defaults.
 */
package com.vallenix.android.im.vacation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImVacationSettingActivityBinding;
import com.vallenix.android.module.im.common.vacation.VacationType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import unnamed.Router;
import unnamed.TimeFormatter;
import unnamed.VacationApi;
import unnamed.VacationTypeDialog;

@Route("/im/vacation/setting")
public class VacationSettingActivity extends BaseActivity {

    @ViewBinding
    public ImVacationSettingActivityBinding binding;

    /**
     * Null until loadVacationTypes succeeds; passed as-is to the type dialog.
     */
    public List<VacationType> vacationTypes;
    public VacationType selectedType;

    public long startTime;
    public long endTime;
    /**
     * -1 marks that no repeat was chosen, which onConfirmClick rejects for repeatable types.
     */
    public int repeatIndex = -1;

    public final void loadVacationTypes() {
        VacationApi.getInstance().getVacationTypes().subscribe(new BaseRspObserver<List<VacationType>>() {
            @Override
            public void onRspData(@NonNull List<VacationType> vacationTypes) {
                VacationSettingActivity.this.vacationTypes = vacationTypes;
                resetForm();
            }

            @Override
            public void onHttpError(int code, Throwable throwable) {
                super.onHttpError(code, throwable);
                // Closes the screen on HTTP failure, since the form would have no types to offer.
                finish();
            }
        });
    }

    /**
     * Restores every form field to its default and rebinds all click listeners. It runs after the
     * types load and again after each successful save.
     */
    public final void resetForm() {
        selectedType = null;
        binding.reasonInput.setText("");
        binding.vacationTip.setText("");
        binding.vacationType.setText("请选择");
        binding.vacationType.setOnClickListener(v -> showTypeDialog(v));
        // Default range: the whole of tomorrow, 00:00 to 23:59
        final Calendar calendar = Calendar.getInstance();
        // Example: at 15:30 on day D, adding 24 hours gives 15:30 on D+1. The next lines zero
        // milliseconds, seconds, hour and minute, so startTime is D+1 00:00:00.000.
        calendar.setTimeInMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        startTime = calendar.getTimeInMillis();
        binding.startTime.setText(TimeFormatter.formatTime(startTime));
        // Same calendar, same day: only hour and minute change, so endTime is D+1 23:59 with
        // seconds still 0.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        endTime = calendar.getTimeInMillis();
        binding.endTime.setText(TimeFormatter.formatTime(endTime));
        binding.startTime.setOnClickListener(v -> showStartTimeDialog(v));
        binding.endTime.setOnClickListener(v -> showEndTimeDialog(v));
        // selectedType was cleared above, so the repeat row is hidden and its index returns to -1
        // until a repeatable type is picked.
        repeatIndex = -1;
        binding.repeatTimeGroup.setVisibility(View.GONE);
        binding.repeatTime.setOnClickListener(v -> showRepeatDialog(v));
        binding.actionBtn.setOnClickListener(v -> onConfirmClick(v));
    }

    @SensorsDataInstrumented
    private void showRepeatDialog(View v) {
        new RepeatTimeDialog(this, this::onRepeatPicked).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null result leaves the previous repeatIndex and label untouched.
     */
    private void onRepeatPicked(Integer selectedRepeat) {
        if (selectedRepeat != null) {
            repeatIndex = selectedRepeat;
            binding.repeatTime.setText(RepeatTimeDialog.formatDay(selectedRepeat));
        }
    }

    /**
     * Checks the type, then the reason, then a repeat choice for repeatable types. The first
     * failure shows a toast and returns, and each exit path still records the click with the
     * tracker.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        if (selectedType == null) {
            ToastUtils.showShort("请选择类型");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (TextUtils.isEmpty(binding.reasonInput.getText())) {
            ToastUtils.showShort("请输入原因");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (selectedType.isSupportCreateByRepeat() && repeatIndex < 0) {
            ToastUtils.showShort("请选择重复日期");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Summary for the confirmation dialog. The repeat line appears only for repeatable types,
        // matching the check above.
        String message = "开始时间：" + TimeFormatter.formatTime(startTime) + "\n" +
                "结束时间：" + TimeFormatter.formatTime(endTime);
        if (selectedType.isSupportCreateByRepeat()) {
            message += "\n重复日期：" + RepeatTimeDialog.formatDay(repeatIndex);
        }
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager())
                .setTitle("休假时间")
                .setMessageGravity(Gravity.LEFT)
                .setMessage(message)
                .setPositiveText("确定")
                .setNegativeText(null)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Reached only from the positive button, after every check above has
                        // passed, so selectedType is non-null.
                        saveVacation();
                    }
                })
                .build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Relies on selectedType being set, which onConfirmClick ensures. Repeatable types go to
     * createVacation with the repeat value and others to createVacationNoRepeat, both with the
     * same type, times and reason.
     */
    public final void saveVacation() {
        CharSequence reson = binding.reasonInput.getText();
        // Repeatable types send the repeat option as a 1-based value
        (selectedType.isSupportCreateByRepeat()
                ? VacationApi.getInstance().createVacation(selectedType.getType(), startTime, endTime, reson.toString(),
                        repeatIndex+1)
                : VacationApi.getInstance().createVacationNoRepeat(selectedType.getType(), startTime, endTime, reson.toString()))
                .subscribe(new BaseRspObserver<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The loading dialog shown at subscription is paired with dismissCurrent in
                // onFinish.
                dialogManager.show2(getSelf(), "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialogManager.dismissCurrent();
            }

            @Override
            public void onRspData(@NonNull Boolean aBoolean) {
                ToastUtils.showShort("保存成功");
                // Focus is cleared before resetForm empties the input.
                binding.reasonInput.clearFocus();
                resetForm();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title text is set in code to 17 sp and bold.
        binding.titleBar.getTitleView().setTextSize(17);
        binding.titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                Router.getInstance().open(getSelf(), "/im/vacation/history");
            }
        });
        // Called last, so the listeners that resetForm attaches exist only after the types load.
        loadVacationTypes();
    }

    @SensorsDataInstrumented
    private void showTypeDialog(View v) {
        // The vacationTypes given here is the list stored by the successful load, since only
        // resetForm attaches this listener.
        new VacationTypeDialog(this, vacationTypes, this::onTypeSelected).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTypeSelected(VacationType vacationType) {
        // Reference comparison: picking the instance that is already selected changes nothing.
        if (selectedType != vacationType) {
            selectedType = vacationType;
            binding.vacationType.setText(vacationType.getTypeName());
            binding.vacationTip.setText(vacationType.getDesc());
            // The repeat row toggles only when repeat support changes. Example: moving between two
            // repeatable types hits neither branch, so the row stays visible and repeatIndex keeps
            // its value. Moving to a non-repeatable type hides the row and resets the index to -1.
            if (binding.repeatTimeGroup.getVisibility() == View.VISIBLE && !vacationType.isSupportCreateByRepeat()) {
                binding.repeatTimeGroup.setVisibility(View.GONE);
                binding.repeatTime.setText("");
                repeatIndex = -1;
            } else if (binding.repeatTimeGroup.getVisibility() == View.GONE && vacationType.isSupportCreateByRepeat()) {
                binding.repeatTimeGroup.setVisibility(View.VISIBLE);
                binding.repeatTime.setText("");
                repeatIndex = -1;
            }
        }
    }

    @SensorsDataInstrumented
    private void showStartTimeDialog(View v) {
        // The dialog opens at the current startTime, and the picked value replaces it through
        // onStartTimePicked.
        new EditTimeDialog(getSelf(), dialogManager, "休假开始时间", startTime, this::onStartTimePicked).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onStartTimePicked(Long startTime) {
        this.startTime = startTime;
        binding.startTime.setText(TimeFormatter.formatTime(this.startTime));
    }

    @SensorsDataInstrumented
    private void showEndTimeDialog(View v) {
        // Same flow as the start picker, seeded with endTime.
        new EditTimeDialog(getSelf(), dialogManager, "休假结束时间", endTime, this::onEndTimePicked).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onEndTimePicked(Long endTime) {
        this.endTime = endTime;
        binding.endTime.setText(TimeFormatter.formatTime(this.endTime));
    }
}
