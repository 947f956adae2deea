/*
 * A BottomBar that only swaps in a large-button layout. The one- and two-argument constructors
 * chain into the three-argument one with null attrs and style 0.
 */
package com.vallenix.android.cet.exercise.view;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

public class NextView extends BottomBar {

    public NextView(Context context) {
        this(context, null);
    }

    public NextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yingyu_ui_bottom_bar_large_button;
    }
}
