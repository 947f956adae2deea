/*
 * Records where the latest touch went down, in both view-local and raw screen coordinates, and
 * then passes every event on to the normal FrameLayout dispatch. A single EventData instance is
 * reused and returned by getTouchEvent, so a caller that keeps a reference to it sees each later
 * press without asking again.
 */
package com.vallenix.android.cet.exercise.write.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 用于拦截touch事件, 不改动原有事件逻辑
 */
public class CursorFrameLayout extends FrameLayout {

    public final EventData touchData = new EventData();

    public CursorFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CursorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event updates the record; moves and ups leave the press position in place.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchData.x = ev.getX();
            touchData.y = ev.getY();
            touchData.rawX = ev.getRawX();
            touchData.rawY = ev.getRawY();
        }
        // An exception thrown during child dispatch is swallowed, and the event is reported as not
        // handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @NonNull
    public EventData getTouchEvent() {
        return touchData;
    }
}
