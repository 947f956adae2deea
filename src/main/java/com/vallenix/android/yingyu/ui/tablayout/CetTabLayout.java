package com.vallenix.android.yingyu.ui.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.tablayout.TabLayout;

/**
 * The cet screens' tab strip: the shared TabLayout under the name their layouts use.
 */
public class CetTabLayout extends TabLayout {

    public CetTabLayout(Context context) {
        super(context);
    }

    public CetTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
