package com.vallenix.android.ui.expandabletextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that ExpandableTextViewHelper collapses and expands. setLeftSpace keeps the start
 * of the first line free for that many characters, for a label laid over it.
 */
public class ExpandableTextView extends AppCompatTextView {

    private int leftSpace;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Applies from the next setText on. */
    public void setLeftSpace(int characters) {
        this.leftSpace = characters;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (leftSpace > 0 && text != null) {
            SpannableString spanned = new SpannableString(text);
            int indent = (int) Math.ceil(getPaint().measureText("\u4e2d") * leftSpace);
            int firstBreak = spanned.toString().indexOf('\n');
            int end = firstBreak < 0 ? spanned.length() : firstBreak + 1;
            spanned.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            text = spanned;
        }
        super.setText(text, type);
    }
}
