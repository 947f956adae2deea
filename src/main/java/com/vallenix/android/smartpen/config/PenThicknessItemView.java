/*
 * A round text button used as a pen thickness option in a single-choice group. bindOption stores
 * the thickness and selection state and applies the matching style: blue with white text when
 * selected, transparent with gray text otherwise. A click only flips selectedFlag and reports the
 * new value to the listener, while setSelected2 reapplies the style for the stored thickness.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.manager.Pen;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.SelectableOption;
import unnamed.VisibilityListener;

/**
 * 画笔粗细选项
 */
public class PenThicknessItemView
        extends RoundCornerButton
        implements SelectableOption<Pen.PenThickness> {
    public boolean selectedFlag;
    public Pen.PenThickness thickness;

    public PenThicknessItemView(Context context) {
        this(context, null);
    }

    public PenThicknessItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenThicknessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isOptionSelected() {
        return selectedFlag;
    }

    @Override
    public void bindOption(Pen.PenThickness penThickness, boolean selected) {
        selectedFlag = selected;
        thickness = penThickness;
        // The selected style uses a filled blue background; the unselected style stays transparent
        // so only the text shows.
        if (selected) {
            setBgColor(getResources().getColor(R.color.fb_blue));
            setTextColor(getResources().getColor(R.color.fb_white));
        } else {
            setBgColor(Color.TRANSPARENT);
            setTextColor(getResources().getColor(R.color.fb_gray));
        }

        // The label is the thickness's desc text.
        setText(penThickness.desc);
    }

    @Override
    public Pen.PenThickness getOptionData() {
        return thickness;
    }

    @Override
    public void setSelectListener(VisibilityListener listener) {
        setOnClickListener(view -> {
            // The flag flips without restyling. The visual change comes when setSelected2 or
            // bindOption runs.
            selectedFlag = !selectedFlag;
            listener.onVisibilityChanged(selectedFlag);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void setSelected2(boolean selected) {
        // Reuses the stored thickness, so bindOption must have run once before this is called.
        bindOption(thickness, selected);
    }
}
