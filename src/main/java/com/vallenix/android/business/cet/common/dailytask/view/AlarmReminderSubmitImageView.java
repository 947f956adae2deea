/*
 * Image view that forwards clicks to its listener only for touches that began low in the view,
 * while still reporting every click to the analytics helper. onTouchEvent records the Y of each
 * press, and setOnClickListener wraps the given listener in a check of that stored value.
 */
package com.vallenix.android.business.cet.common.dailytask.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlarmReminderSubmitImageView extends AppCompatImageView {


    /**
     * Y of the latest ACTION_DOWN in view coordinates. It keeps its value until the next press and
     * starts at 0, so a click with no prior touch is dropped.
     */
    public float touchY = 0;


    public AlarmReminderSubmitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchY = event.getY();
        }

        return super.onTouchEvent(event);
    }


    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(v -> handleClickByTouchY(l, v));
    }

    // only clicks that started in the lower part of the image are passed on
    @SensorsDataInstrumented
    private void handleClickByTouchY(@Nullable OnClickListener l, View v) {
        // For a height of 200 px the press must land more than 140 px from the top.
        if (touchY > getHeight() * 0.7) {
            if (l != null) {
                l.onClick(v);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
