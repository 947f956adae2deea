/*
 * A RelativeLayout that applies the live reminder background drawable in both constructors and
 * carries a flag for whether the reminder is currently shown.
 */
package com.vallenix.android.home.liveremind;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.vallenix.android.module.home.R;

public class LiveRemindView extends RelativeLayout {

    public LiveRemindView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.live_remind_view_bg);
    }

    public LiveRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.live_remind_view_bg);
    }

    /**
     * Nothing in this class reads or writes the flag, so its value is kept up to date from
     * outside.
     */
    public boolean remindVisible = false;

}
