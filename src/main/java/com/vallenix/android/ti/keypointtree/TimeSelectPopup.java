/*
 * Shows a full-width popup offering three preset time ranges plus a custom date range, and reports
 * the choice to a TimeSelectListener as a type with start and end timestamps. Types 0 to 2 are the
 * presets and always report zero timestamps; the custom option opens a TimeRangeSelectDialog and
 * reports type -1 with the picked range. The constructor inflates the view binding first, because
 * updateSelection and every click handler work through it, then highlights the initial type and
 * wires the options. Each preset click notifies the listener, updates the highlight and dismisses;
 * tapping the root outside the options only dismisses.
 */
package com.vallenix.android.ti.keypointtree;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ti.databinding.TiErrorTimeSelectViewBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DateTimeUtils;

public class TimeSelectPopup extends PopupWindow {

    public interface TimeSelectListener {
        void onTimeSelected(int type, long startTime, long endTime);
    }

    public FbActivity activity;

    /**
     * Generated binding for the popup layout; it holds the root and the four option views that
     * updateSelection toggles.
     */
    @ViewBinding
    private TiErrorTimeSelectViewBinding binding;

    /**
     * A startTime and endTime of 0 mean no custom range has been chosen; type is the option
     * highlighted when the popup opens.
     */
    public TimeSelectPopup(FbActivity activity, int height, int type, long startTime, long endTime, TimeSelectListener listener) {
        this.activity = activity;

        binding = TiErrorTimeSelectViewBinding.inflate(LayoutInflater.from(activity));

        this.setContentView(binding.getRoot());
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(height);

        this.setBackgroundDrawable(null);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // Must run after the binding is inflated, since it touches every option view.
        updateSelection(type);

        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.noLimit.setOnClickListener(v -> onFirstOptionClick(listener, v));
        binding.within7Days.setOnClickListener(v -> onSecondOptionClick(listener, v));
        binding.within30Days.setOnClickListener(v -> onThirdOptionClick(listener, v));
        // Both bounds must be non-zero to show a range; with start set but end 0 the label falls
        // back to the default text.
        if (startTime != 0 && endTime != 0) {
            binding.selfDefine.setText(String.format("%s-%s", DateTimeUtils.formatDateDots(startTime), DateTimeUtils.formatDateDots(endTime)));
        } else {
            binding.selfDefine.setText("自定义");
        }
        // The lambda captures the constructor arguments, so the dialog is always seeded with the
        // range given when the popup was built, not one picked later in the same popup.
        binding.selfDefine.setOnClickListener(v -> onCustomRangeClick(activity, startTime, endTime, listener, v));
    }

    @SensorsDataInstrumented
    private void onFirstOptionClick(TimeSelectListener listener, View v) {
        // Presets carry no timestamps: the listener gets 0 for both, and the caller works out the
        // actual range from the type alone.
        listener.onTimeSelected(0, 0, 0);
        updateSelection(0);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondOptionClick(TimeSelectListener listener, View v) {
        listener.onTimeSelected(1, 0, 0);
        updateSelection(1);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThirdOptionClick(TimeSelectListener listener, View v) {
        listener.onTimeSelected(2, 0, 0);
        updateSelection(2);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCustomRangeClick(FbActivity activity, long startTime, long endTime, TimeSelectPopup.TimeSelectListener listener, View view) {
        // The dialog callback rewrites the custom label, reports type -1 with the chosen
        // timestamps and dismisses; until then the popup stays open behind the dialog.
        TimeRangeSelectDialog dialog = new TimeRangeSelectDialog(activity, activity.getDialogManager3(), startTime, endTime, (startTimestamp, endTimestamp) -> {
            binding.selfDefine.setText(String.format("%s-%s", DateTimeUtils.formatDateDots(startTimestamp), DateTimeUtils.formatDateDots(endTimestamp)));
            listener.onTimeSelected(-1, startTimestamp, endTimestamp);
            dismiss();
        });
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // -1 selects the custom range, 0 to 2 the preset options
    public final void updateSelection(int type) {
        // Each case sets all four options, so exactly one is selected and bold; a type outside -1
        // to 2 matches no case and leaves the current highlight unchanged.
        switch (type) {
            case -1:
                binding.noLimit.setSelected(false);
                binding.noLimit.setTypeface(Typeface.DEFAULT);
                binding.within7Days.setSelected(false);
                binding.within7Days.setTypeface(Typeface.DEFAULT);
                binding.within30Days.setSelected(false);
                binding.within30Days.setTypeface(Typeface.DEFAULT);
                binding.selfDefine.setSelected(true);
                binding.selfDefine.setTypeface(Typeface.DEFAULT_BOLD);
                break;
            case 0:
                binding.noLimit.setSelected(true);
                binding.noLimit.setTypeface(Typeface.DEFAULT_BOLD);
                binding.within7Days.setSelected(false);
                binding.within7Days.setTypeface(Typeface.DEFAULT);
                binding.within30Days.setSelected(false);
                binding.within30Days.setTypeface(Typeface.DEFAULT);
                binding.selfDefine.setSelected(false);
                binding.selfDefine.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                binding.noLimit.setSelected(false);
                binding.noLimit.setTypeface(Typeface.DEFAULT);
                binding.within7Days.setSelected(true);
                binding.within7Days.setTypeface(Typeface.DEFAULT_BOLD);
                binding.within30Days.setSelected(false);
                binding.within30Days.setTypeface(Typeface.DEFAULT);
                binding.selfDefine.setSelected(false);
                binding.selfDefine.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                binding.noLimit.setSelected(false);
                binding.noLimit.setTypeface(Typeface.DEFAULT);
                binding.within7Days.setSelected(false);
                binding.within7Days.setTypeface(Typeface.DEFAULT);
                binding.within30Days.setSelected(true);
                binding.within30Days.setTypeface(Typeface.DEFAULT_BOLD);
                binding.selfDefine.setSelected(false);
                binding.selfDefine.setTypeface(Typeface.DEFAULT);
                break;
        }
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        // Reached only by taps on the root itself, since each option view consumes its own clicks.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
