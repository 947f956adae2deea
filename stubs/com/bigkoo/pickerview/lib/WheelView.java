// Stands in for com.bigkoo.pickerview.lib.WheelView of Android-PickerView (com.bigkoo, the old obfuscated
// release; not served). Only what the kc app's grade picker calls: its adapter, the item text size (a),
// a(index, animated) to scroll to an item and getCurrentItem; shown by the platform's NumberPicker.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A wheel showing the adapter's items, one of them selected. */
public class WheelView extends NumberPicker {

    private a_2 adapter;
    private int textSize;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, adapter.getItemsCount() - 1));
        setDisplayedValues(adapter.getItems());
    }

    /** The item text size in pixels. */
    public int getA() {
        return textSize;
    }

    public void setA(int textSizePx) {
        this.textSize = textSizePx;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(textSizePx);
        }
    }

    /** Selects the item at index. */
    public void a(int index, boolean animated) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
