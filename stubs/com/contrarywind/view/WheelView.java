// Stands in for com.contrarywind.view.WheelView of Android-PickerView's wheelview module
// (com.contrarywind:wheelview; its builds were refused). Only what the yingyu exercise-mode dialog
// calls: the adapter, current item, cyclic, text size/colours, divider colour, visible count and line
// spacing; shown by the platform's NumberPicker (divider/out colours, spacing, visible count kept only).
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

/** A wheel showing the adapter's items, one of them selected. */
public class WheelView extends FrameLayout {

    private final NumberPicker picker;
    private WheelAdapter adapter;
    private int textColorCenter;
    private int textColorOut;
    private int dividerColor;
    private int itemsVisibleCount;
    private float lineSpacingMultiplier;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(adapter.getItem(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
    }

    public int getCurrentItem() {
        return picker.getValue();
    }

    public void setCurrentItem(int currentItem) {
        picker.setValue(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
    }

    /** The item text size in sp. */
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        }
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(color);
        }
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
    }
}
