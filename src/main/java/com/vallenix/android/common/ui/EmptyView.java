package com.vallenix.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Stands in a list's place when there is nothing to show: a centered hint. A retryable hint takes
 * clicks, which the page uses to load again.
 */
public class EmptyView extends TextView {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showHint(CharSequence hint, boolean retryable) {
        setText(hint);
        setClickable(retryable);
    }
}
