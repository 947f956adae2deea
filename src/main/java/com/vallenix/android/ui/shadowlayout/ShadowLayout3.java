package com.vallenix.android.ui.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame the layouts wrap shadowed cards in; the callers set nothing on it beyond a plain view's
 * visibility and click listener.
 */
public class ShadowLayout3 extends FrameLayout {

    public ShadowLayout3(Context context) {
        super(context);
    }

    public ShadowLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
