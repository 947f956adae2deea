/*
 * A FrameLayout that hands every touch event dispatched to it to motionEventListener before normal
 * dispatch. The listener sees touches even when a child consumes them.
 */
package com.vallenix.android.module.yingyu.ti.search.word;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.Acceptor;

@SuppressLint("AppCompatCustomView")
public class InputLayout extends FrameLayout {

    public Acceptor<MotionEvent> motionEventListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMotionEventListener(Acceptor<MotionEvent> motionEventListener) {
        this.motionEventListener = motionEventListener;
    }

    /**
     * The listener sees the event first. The return value still comes from the superclass, so the
     * listener never changes which view handles the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (motionEventListener != null) {
            motionEventListener.accept(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
