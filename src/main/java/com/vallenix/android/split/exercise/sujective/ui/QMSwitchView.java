/*
 * A two-option toggle in which exactly one of two round buttons is styled as chosen. init inflates
 * the layout into this view and then selects the first option, so the view starts in a known
 * state. Each click handler restyles both buttons first, then runs the caller's optional Runnable,
 * then reports the click for analytics. The selected field records which option is shown, and it
 * is true for the first (questionView).
 */
package com.vallenix.android.split.exercise.sujective.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseQmSwitchViewBinding;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils;

public class QMSwitchView extends FbConstraintLayout {

    /**
     * This is assigned in init, so setOnSwitchClickListeners, selectFirst and selectSecond can
     * only run after init has inflated the layout.
     */
    public SplitExerciseQmSwitchViewBinding binding;

    /**
     * This is true after selectFirst and false after selectSecond.
     */
    public boolean selected;

    public QMSwitchView(@NonNull Context context) {
        super(context);
    }

    public QMSwitchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QMSwitchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = SplitExerciseQmSwitchViewBinding.inflate(inflater, this, true);
        // Without this call, both buttons would appear in their unstyled layout state until the
        // first click.
        selectFirst();
    }

    /**
     * Styles a button as the chosen one. It gets a blue fill and a shadow in the same RGB at alpha
     * 16 of 255 (about 6% opacity). It is made non-clickable, so tapping the option that is
     * already chosen fires nothing.
     */
    public final void activateButton(RoundCornerButton button) {
        button.setActivated(true);
        int color = getResources().getColor(R.color.fb_blue);
        button.setFillColor(color)
                .setShadow(DimenUtils.dp2px(6), 0, 0,
                        DimenUtils.dp2px(4), Color.argb(16, Color.red(color), Color.green(color), Color.blue(color)));
        button.setClickable(false);
    }

    /**
     * This reverses activateButton. Fill color 0 and shadow color 0 are fully transparent, and
     * clickable is restored so the user can switch to this option.
     */
    public final void deactivateButton(RoundCornerButton button) {
        button.setActivated(false);
        button.setFillColor(0)
                .setShadow(DimenUtils.dp2px(6), 0, 0,
                        DimenUtils.dp2px(4), 0);
        button.setClickable(true);
    }

    /**
     * Either Runnable may be null, and the handlers check for that. A second call replaces the
     * earlier listeners because setOnClickListener keeps only one listener per view.
     */
    public void setOnSwitchClickListeners(Runnable onFirstClicked, Runnable onSecondClicked) {
        binding.questionView.setOnClickListener(view -> onFirstClicked(onFirstClicked, view));
        binding.materialView.setOnClickListener(view -> onSecondClicked(onSecondClicked, view));
    }

    public void selectSecond() {
        selected = false;
        activateButton(binding.materialView);
        deactivateButton(binding.questionView);
    }

    public void selectFirst() {
        selected = true;
        activateButton(binding.questionView);
        deactivateButton(binding.materialView);
    }

    @SensorsDataInstrumented
    private void onFirstClicked(Runnable onFirstClicked, View view) {
        // The view is restyled before the callback, so a callback that reads selected already sees
        // true.
        selectFirst();
        if (onFirstClicked != null) {
            onFirstClicked.run();
        }
        // The click is recorded only after the selection change and the callback have both
        // completed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSecondClicked(Runnable onSecondClicked, View view) {
        // The view is restyled before the callback, so a callback that reads selected already sees
        // false.
        selectSecond();
        if (onSecondClicked != null) {
            onSecondClicked.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
