/*
 * Turns single taps on a RecyclerView into click callbacks by feeding its touch events to a
 * GestureDetector installed as the view's touch listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 手势点击help类
 */
public class GestureClickHelper {

    public static boolean dispatchTouch(GestureDetector detector, View view, MotionEvent event) {
        // Only RecyclerView views reach the detector. Every gesture method returns false, so this
        // reports the event as unhandled and the RecyclerView still scrolls and handles touches
        // itself.
        if (view instanceof RecyclerView) {
            return detector.onTouchEvent(event);
        }
        return false;
    }

    // 手势点击event
    public static void attachClickListener(RecyclerView recyclerView, View.OnClickListener clickListener) {
        // With a null view or listener, nothing is attached.
        if (recyclerView == null || clickListener == null) {
            return;
        }
        GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener != null) {
                    // The listener receives the RecyclerView itself, not the child under the tap.
                    clickListener.onClick(recyclerView);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        // setOnTouchListener replaces any touch listener already set on the view.
        recyclerView.setOnTouchListener((view, event) -> dispatchTouch(gestureDetector, view, event));
    }
}
