/*
 * Places the expand control beside the text, so ellipsize subtracts the control's width from the
 * room on the last line. collapse and expand run the base behaviour and then relabel the control
 * with the action it now offers: expandText when folded, collapseText when open. setupViews also
 * sizes the control's text in pixels to match the content.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.moment_base.R;

/**
 * 文本内容和"全文/收起"横向排列
 */
public class HorizontalExpandableTextView extends AbstractExpandableTextView {

    public HorizontalExpandableTextView(Context context) {
        super(context);
    }

    public HorizontalExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void collapse() {
        super.collapse();
        // The label is set only when the layout's expand view is a TextView; other view kinds keep
        // their look.
        if (expandView instanceof TextView) {
            ((TextView) expandView).setText(expandText);
        }
    }

    @Override
    public void expand() {
        super.expand();
        if (expandView instanceof TextView) {
            ((TextView) expandView).setText(collapseText);
        }
    }

    @Override
    public int getExpandViewOrientation() {
        return LinearLayout.HORIZONTAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_expandable_horizontal_text;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (expandView instanceof TextView) {
            ((TextView) expandView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
