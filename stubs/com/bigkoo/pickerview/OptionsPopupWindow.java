// Stands in for com.bigkoo.pickerview.OptionsPopupWindow of Android-PickerView (com.bigkoo, the old obfuscated
// release; not served). Only what the kc address form calls: a(list) for the options, a(index) to select one,
// a(a_2) for the confirm callback; shown as a popup of a platform NumberPicker under a confirm bar.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** A popup picking one of a list of texts. */
public class OptionsPopupWindow extends PopupWindow {

    /** Told the position picked (the second and third are 0: one list only). */
    public interface a_2 {
        void a(int option1, int option2, int option3);
    }

    private final NumberPicker picker;
    private a_2 confirmListener;

    public OptionsPopupWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.BLACK);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(24, 24, 24, 24);
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        root.addView(picker);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.a(picker.getValue(), 0, 0);
            }
            dismiss();
        });
    }

    public void a(List<String> options) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        if (options == null || options.isEmpty()) {
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
        } else {
            picker.setMaxValue(options.size() - 1);
            picker.setDisplayedValues(options.toArray(new String[0]));
        }
    }

    /** Selects the option at index (an index out of the list is ignored). */
    public void a(int index) {
        if (index >= 0 && index <= picker.getMaxValue()) {
            picker.setValue(index);
        }
    }

    public void a(a_2 listener) {
        confirmListener = listener;
    }
}
