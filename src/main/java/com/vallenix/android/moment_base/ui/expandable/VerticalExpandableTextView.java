/*
 * Puts the expand control under the text. It keeps the label changes of the horizontal form but
 * reports VERTICAL, so ellipsize does not subtract the control's width from the last line, and it
 * uses its own layout.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.vallenix.android.moment_base.R;

/**
 * 文本内容和"全文/收起"纵向排列
 */
public class VerticalExpandableTextView extends HorizontalExpandableTextView {
    public VerticalExpandableTextView(Context context) {
        super(context);
    }

    public VerticalExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getExpandViewOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_expandable_vertical_text;
    }
}
