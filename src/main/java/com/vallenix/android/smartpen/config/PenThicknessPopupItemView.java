/*
 * A popup-menu row for choosing a pen thickness. initView inflates the row layout, finds its
 * highlight background and name text, and sets a click handler. bindOption stores the thickness
 * and state, shows or hides the highlight and sets the text colour and label. A click flips
 * selectedFlag and forwards it to the listener given through setSelectListener. Unlike the other
 * option views, the listener is only stored here and may still be null.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.manager.Pen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.SelectableOption;
import unnamed.VisibilityListener;
import unnamed.ViewUtils5;

/**
 * PopupMenu选项 item view
 */
class PenThicknessPopupItemView
        extends FbFrameLayout
        implements SelectableOption<Pen.PenThickness> {

    public View background;
    public TextView nameText;
    /**
     * Stays null until setSelectListener is called, which is why onPopupClick checks it.
     */
    public VisibilityListener selectListener;

    public boolean selectedFlag;
    public Pen.PenThickness thickness;

    public PenThicknessPopupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PenThicknessPopupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isOptionSelected() {
        return selectedFlag;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        ViewUtils5.inflateInto(this, R.layout.smartpen_config_popup_thickness_item);
        background = findViewById(R.id.thickness_bg);
        nameText = findViewById(R.id.thickness_name);
        // The click handler is set as part of inflation, so it exists even before a listener is
        // given.
        setOnClickListener(this::onPopupClick);
    }

    @SensorsDataInstrumented
    private void onPopupClick(View view) {
        selectedFlag = !selectedFlag;
        // A click before any listener is set still flips the flag but notifies no one.
        if (selectListener != null) {
            selectListener.onVisibilityChanged(selectedFlag);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bindOption(Pen.PenThickness penThickness, boolean selected) {
        selectedFlag = selected;
        thickness = penThickness;
        // bindOption uses the views found in initView, so it requires initView to have run first.
        if (selected) {
            background.setVisibility(VISIBLE);
            nameText.setTextColor(0xFF3C464F);
        } else {
            // INVISIBLE rather than GONE keeps the highlight's space, so the row size doesn't
            // change with selection.
            background.setVisibility(INVISIBLE);
            nameText.setTextColor(0xFFBFC3C7);
        }
        // Reads the field just assigned above, so the label always matches the bound thickness.
        nameText.setText(thickness.desc);
    }

    @Override
    public Pen.PenThickness getOptionData() {
        return thickness;
    }

    @Override
    public void setSelectListener(VisibilityListener listener) {
        selectListener = listener;
    }

    @Override
    public void setSelected2(boolean selected) {
        // Rebinds the stored thickness with the new state, restyling the row.
        bindOption(thickness, selected);
    }
}
