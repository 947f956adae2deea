package com.vallenix.android.question.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.FontSizeManager;

/**
 * The font size picker of the question and solution menus: three segments for FontSizeManager's
 * small, normal and large sizes. The chosen segment is shown selected and reported to the delegate.
 */
public class FontBar extends LinearLayout {

    public interface Delegate {
        void onFontSizeSelected(int fontSize);
    }

    private static final int[] SIZES = {FontSizeManager.SMALL, FontSizeManager.NORMAL, FontSizeManager.LARGE};
    private static final String[] LABELS = {"小", "中", "大"};

    private final TextView[] items = new TextView[SIZES.length];
    private Delegate delegate;

    public FontBar(Context context) {
        this(context, null);
    }

    public FontBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ColorStateList textColors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFF3C7CFC, 0xFF3C464F});
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SIZES.length; i++) {
            final int fontSize = SIZES[i];
            TextView item = new TextView(context);
            item.setText(LABELS[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(textColors);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                setDefaultFontSize(fontSize);
                if (delegate != null) {
                    delegate.onFontSizeSelected(fontSize);
                }
            });
            items[i] = item;
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Shows the given size as selected without telling the delegate. */
    public void setDefaultFontSize(int fontSize) {
        for (int i = 0; i < SIZES.length; i++) {
            items[i].setSelected(SIZES[i] == fontSize);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }
}
