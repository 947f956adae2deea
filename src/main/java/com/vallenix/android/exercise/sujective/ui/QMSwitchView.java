/*
 * Shows a two-button switch in which exactly one button is active. initView inflates the layout
 * into this view and selects the first button, so a new view starts with the first option active.
 * selectFirst and selectSecond set firstSelected and swap the active and inactive styles. The
 * click handlers select their option, then run the optional callback passed to setSwitchListeners.
 */
package com.vallenix.android.exercise.sujective.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseQmSwitchViewBinding;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils;

public class QMSwitchView extends FbConstraintLayout {
    /**
     * Set in initView; the select methods and setSwitchListeners need it to be non-null.
     */
    public ExerciseQmSwitchViewBinding binding;
    /**
     * true after selectFirst, false after selectSecond.
     */
    public boolean firstSelected;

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
    public void initView(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.initView(context, layoutInflater, attributeSet);
        // Inflated with attachToRoot true, so the buttons become children of this layout.
        binding = ExerciseQmSwitchViewBinding.inflate(layoutInflater, this, true);
        selectFirst();
    }

    public final void activateButton(RoundCornerButton button) {
        button.setActivated(true);
        // The shadow uses the main color at alpha 16 of 255, a faint tint of the button color.
        int mainColor = getResources().getColor(R.color.fb_blue);
        button.setBgColor(mainColor).setShadow(DimenUtils.dp(6),0,0,DimenUtils.dp(4),Color.argb(
                16,Color.red(mainColor),Color.green(mainColor),Color.blue(mainColor)));
        // The active button ignores taps, so choosing the current option again runs no listener.
        button.setClickable(false);
    }

    public final void deactivateButton(RoundCornerButton button) {
        button.setActivated(false);
        // A zero background and zero shadow color make the inactive button transparent.
        button.setBgColor(0).setShadow(DimenUtils.dp(6),0,0,DimenUtils.dp(4),0);
        button.setClickable(true);
    }

    @SensorsDataInstrumented
    private void onFirstClick(Runnable runnable, View v) {
        selectFirst();
        // Either callback may be null; the switch still changes state.
        if (runnable != null) {
            runnable.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondClick(Runnable runnable, View v) {
        selectSecond();
        if (runnable != null) {
            runnable.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must be called after initView, since it reads binding.
     */
    public void setSwitchListeners(Runnable onSelectFirstListener, Runnable onSelectSecondListener) {
        binding.questionViewButton.setOnClickListener(v -> onFirstClick(onSelectFirstListener, v));
        binding.materialViewButton.setOnClickListener(v -> onSecondClick(onSelectSecondListener, v));
    }

    public void selectSecond() {
        firstSelected = false;
        activateButton(binding.materialViewButton);
        deactivateButton(binding.questionViewButton);
    }

    public void selectFirst() {
        firstSelected = true;
        activateButton(binding.questionViewButton);
        deactivateButton(binding.materialViewButton);
    }

}
