/*
 * A dialog fragment that lets the user pick one of three font sizes. onCreate reads the statistics
 * type from the arguments. onCreateDialog inflates the layout, marks the current size in black and
 * the others in grey, and wires up the clicks. onStart makes the window background transparent and
 * turns off dimming. Tapping a size stores 1, 2 or 3 in FontSizeManager, dismisses the dialog and
 * sends an analytics event tagged with the statistics type. Tapping the container only dismisses.
 * onCreate runs before onCreateDialog, so statisticsType is already set before any click can track
 * it.
 */
package com.vallenix.android.question.common.ui.shenlun.font;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.question.common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.FontSizeManager;
import unnamed.WindowStyleUtils;

/**
 * 申论字体调整弹窗
 */
public class ShenlunAdjustFontSizeFragment extends FbDialogFragment {

    public ViewGroup mainContainer;
    public TextView smallSizeView;
    public TextView normalSizeView;
    public TextView largeSizeView;
    /**
     * Falls back to "unknown" when there are no arguments or the key is missing.
     */
    public String statisticsType;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated with no parent because the Dialog below takes it as its content
        // view.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.shenlun_adjust_font_size_fragment, null);
        mainContainer = view.findViewById(R.id.main_container);
        smallSizeView = view.findViewById(R.id.small_size_view);
        normalSizeView = view.findViewById(R.id.normal_size_view);
        largeSizeView = view.findViewById(R.id.large_size_view);
        updateFontSizeColors();
        Dialog dialog = new Dialog(requireContext(), com.vallenix.android.common.R.style.Fb_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowStyleUtils.apply(dialog.getWindow());
        return dialog;
    }

    /**
     * Size 1 marks the small view, 2 the normal view and 3 the large view. Any other value leaves
     * all three colours unchanged, but the click listeners are still attached because they sit
     * after the switch.
     */
    public final void updateFontSizeColors() {
        int fontSize = FontSizeManager.getInstance().getFontSize();
        switch (fontSize) {
            case 1: {
                smallSizeView.setTextColor(Color.parseColor("#000000"));
                normalSizeView.setTextColor(Color.parseColor("#8A9095"));
                largeSizeView.setTextColor(Color.parseColor("#8A9095"));
                break;
            }
            case 2: {
                smallSizeView.setTextColor(Color.parseColor("#8A9095"));
                normalSizeView.setTextColor(Color.parseColor("#000000"));
                largeSizeView.setTextColor(Color.parseColor("#8A9095"));
                break;
            }
            case 3: {
                smallSizeView.setTextColor(Color.parseColor("#8A9095"));
                normalSizeView.setTextColor(Color.parseColor("#8A9095"));
                largeSizeView.setTextColor(Color.parseColor("#000000"));
                break;
            }
        }
        // Taps on the option views reach their own listeners rather than the container, so the
        // container sees only taps on the rest of its area.
        mainContainer.setOnClickListener(this::onContainerClick);
        smallSizeView.setOnClickListener(this::onSmallSizeClick);
        normalSizeView.setOnClickListener(this::onNormalSizeClick);
        largeSizeView.setOnClickListener(this::onLargeSizeClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticsType = getArguments() != null ?
                getArguments().getString("statistics_type", "unknown") :  "unknown";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent background lets only the inflated layout show, and a dim amount of 0
        // leaves the screen behind the dialog undimmed.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setDimAmount(0);
    }

    @SensorsDataInstrumented
    private void onContainerClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSmallSizeClick(View view) {
        // Each option click stores the same value that updateFontSizeColors uses to mark that
        // option, here 1 for small.
        FontSizeManager.getInstance().setFontSize(1);
        dismiss();
        trackStatistics();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNormalSizeClick(View view) {
        FontSizeManager.getInstance().setFontSize(2);
        dismiss();
        trackStatistics();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLargeSizeClick(View view) {
        FontSizeManager.getInstance().setFontSize(3);
        dismiss();
        trackStatistics();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the event with the stored statisticsType under the key 类型, so the same event id is
     * split by where the dialog was opened from.
     */
    public final void trackStatistics() {
        AnalyticsTracker.trackById(10020507L, "类型", statisticsType);
    }
}
