package com.vallenix.android.app.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the title bars (TitleBar, ActionBar, TabBar): a bar whose back button closes the screen
 * it sits on.
 */
public class BackBar extends FrameLayout {

    public BackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Back as the system back key would do it, on the activity the bar was inflated in.
     */
    public void performBack() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
