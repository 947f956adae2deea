/*
 * A pen colour option for a single-choice group. It adds option data and selection state to the
 * circle drawing inherited from PenColorView. bindOption stores the colour, sets the fill and
 * redraws in the selected or plain style. A click only flips the shared selectedFlag and reports
 * the new value to the listener. The drawing changes when bindOption or setSelected2 is called.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.manager.Pen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.SelectableOption;
import unnamed.VisibilityListener;

/**
 * 画笔颜色选项
 */
public class PenColorItemView extends PenColorView implements SelectableOption<Pen.PenColor> {
    public Pen.PenColor penColor;

    public PenColorItemView(Context context) {
        super(context);
    }

    public PenColorItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PenColorItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isOptionSelected() {
        return selectedFlag;
    }

    @Override
    public void bindOption(Pen.PenColor penColor, boolean selected) {
        this.penColor = penColor;
        // Redundant with setSelected below, which also sets selectedFlag, but it keeps the flag
        // right even if setSelected is overridden.
        this.selectedFlag = selected;
        setColor(penColor.color);
        setSelected(selected);
    }

    @Override
    public Pen.PenColor getOptionData() {
        return penColor;
    }

    @Override
    public void setSelectListener(VisibilityListener listener) {
        setOnClickListener(view -> {
            // Toggles the flag without redrawing. The listener is told the new state and decides
            // whether to call setSelected2.
            selectedFlag = !selectedFlag;
            listener.onVisibilityChanged(selectedFlag);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void setSelected2(boolean selected) {
        // Rebinds the stored colour so only the selected style changes. It needs bindOption to
        // have run once so penColor is set.
        bindOption(penColor, selected);
    }
}
