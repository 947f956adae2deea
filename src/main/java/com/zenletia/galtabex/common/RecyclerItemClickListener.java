/*
 * Feeds every touch that reaches the RecyclerView into a GestureDetector, which finds the row
 * under a single tap or long press and hands that row's adapter position to the subclass's
 * onItemClick or onItemLongClick. Touches are only watched, never taken, so rows and scrolling
 * still receive them.
 */
package com.zenletia.galtabex.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into the row's adapter position.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // The position is RecyclerView.NO_POSITION (-1) when the row has no adapter
                    // position, such as while it is being removed.
                    onItemClick(recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    public abstract void onItemClick(int position);

    public abstract void onItemLongClick(int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture with the rows, so RecyclerView never calls
        // onTouchEvent below.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
