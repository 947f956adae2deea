/*
 * A RecyclerView that shows every touch event to a PtrTouchHelper before dispatching it normally,
 * whether or not the list consumes it.
 */
package com.vallenix.android.yingyu.ui.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PtrTouchHelper;

public class PtrRecyclerView extends RecyclerView {

    /**
     * Public so a frame can be attached from outside; this class has no attach method of its own.
     */
    public PtrTouchHelper touchHelper = new PtrTouchHelper();

    public PtrRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PtrRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        touchHelper.handleTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
}
