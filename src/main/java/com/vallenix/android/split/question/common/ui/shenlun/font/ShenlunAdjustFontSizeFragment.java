/*
 * A dialog that lets the user pick one of three font levels, 1, 2 or 3, which are stored through
 * FontSizeManager. onCreate reads the statistics_type argument, and onCreateDialog inflates the
 * layout, highlights the current level and wires the click handlers. onStart then makes the window
 * background transparent with no dim. Picking a level stores it, dismisses the dialog and reports
 * the statistics type to AnalyticsTracker; tapping the outer container only dismisses.
 */
package com.vallenix.android.split.question.common.ui.shenlun.font;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.split.question.common.R;

import unnamed.FontSizeManager;
import unnamed.WindowStyleUtils;
import unnamed.AnalyticsTracker;

public class ShenlunAdjustFontSizeFragment extends FbDialogFragment {
    /**
     * These view fields are filled in onCreateDialog, and they must be set before
     * updateSelectedSize runs.
     */
    public ViewGroup mainContainer;
    public TextView smallSizeView;
    public TextView normalSizeView;
    public TextView largeSizeView;

    public String statisticsType;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.split_shenlun_adjust_font_size_fragment, null, false);
        mainContainer = contentView.findViewById(R.id.main_container);
        smallSizeView = contentView.findViewById(R.id.small_size_view);
        normalSizeView = contentView.findViewById(R.id.normal_size_view);
        largeSizeView = contentView.findViewById(R.id.large_size_view);

        updateSelectedSize();

        Dialog dialog = new Dialog(requireActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowStyleUtils.applyStyle(dialog.getWindow());

        return dialog;
    }

    // 高亮当前字号并绑定点击事件
    public final void updateSelectedSize(){
        int fontLevel = FontSizeManager.getInstance().getFontSize();
        // The current level picks which of the three labels is drawn in #000000; the other two get
        // #8A9095. Any other level leaves the colors from the layout untouched.
        switch (fontLevel){
            case 1:
                smallSizeView.setTextColor(Color.parseColor("#000000"));
                normalSizeView.setTextColor(Color.parseColor("#8A9095"));
                largeSizeView.setTextColor(Color.parseColor("#8A9095"));
                break;
            case 2:
                smallSizeView.setTextColor(Color.parseColor("#8A9095"));
                normalSizeView.setTextColor(Color.parseColor("#000000"));
                largeSizeView.setTextColor(Color.parseColor("#8A9095"));
                break;
            case 3:
                smallSizeView.setTextColor(Color.parseColor("#8A9095"));
                normalSizeView.setTextColor(Color.parseColor("#8A9095"));
                largeSizeView.setTextColor(Color.parseColor("#000000"));
                break;
        }
        // Listeners are bound after the coloring whatever the level is, so the dialog still
        // responds to taps for a level outside 1 to 3.
        mainContainer.setOnClickListener(this::onContainerClick);
        smallSizeView.setOnClickListener(this::onSmallSizeClick);
        normalSizeView.setOnClickListener(this::onNormalSizeClick);
        largeSizeView.setOnClickListener(this::onLargeSizeClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateDialog and before any click. A missing arguments bundle and
        // a missing key both fall back to "unknown".
        if(getArguments()!=null){
            statisticsType = getArguments().getString("statistics_type", "unknown");
        }else{
            statisticsType = "unknown";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, after super.onStart, on the Dialog built in onCreateDialog. It
        // makes the window see-through and leaves the screen behind it undimmed.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setDimAmount(0);
    }

    private void onContainerClick(View v){
        dismiss();
    }

    private void onSmallSizeClick(View v){
        FontSizeManager.getInstance().setFontSize(1);
        dismiss();

        trackStatistics();
    }

    private void onNormalSizeClick(View v){
        FontSizeManager.getInstance().setFontSize(2);
        dismiss();

        trackStatistics();
    }

    private void onLargeSizeClick(View v){
        FontSizeManager.getInstance().setFontSize(3);
        dismiss();

        trackStatistics();
    }


    /**
     * All three sizes send the same event id. Only the statistics type from the arguments is
     * attached, not the level that was chosen.
     */
    public final void trackStatistics(){
        AnalyticsTracker.trackById(10020507L, "类型", statisticsType);
    }
}
