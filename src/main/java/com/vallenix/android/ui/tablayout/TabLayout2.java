package com.vallenix.android.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip named in the layouts as TabLayout2; it is the same strip as {@link TabLayout}.
 */
public class TabLayout2 extends TabLayout {

    public TabLayout2(Context context) {
        super(context);
    }

    public TabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
