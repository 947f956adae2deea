// Stands in for the old Android support library name android.support.v4.widget.ViewDragHelper (not served here), which
// daimajia's SwipeLayout (com.daimajia.swipelayout 1.2.0, built against the support library) links against: androidx's
// ViewDragHelper under the old name, its Callback handed every androidx callback.
package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * This stub offers only create(ViewGroup, Callback), getMinVelocity, continueSettling,
 * processTouchEvent and smoothSlideViewTo, each forwarded to androidx. The support library's
 * ViewDragHelper also has shouldInterceptTouchEvent, cancel, abort and a create that takes a
 * sensitivity.
 */
public class ViewDragHelper {

    public abstract static class Callback {
        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewReleased(View releasedChild, float xvel, float yvel) {
        }

        public void onEdgeTouched(int edgeFlags, int pointerId) {
        }

        public boolean onEdgeLock(int edgeFlags) {
            return false;
        }

        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        public int getOrderedChildIndex(int index) {
            return index;
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange(View child) {
            return 0;
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }

    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(ViewGroup forParent, Callback cb) {
        helper = androidx.customview.widget.ViewDragHelper.create(forParent,
                new androidx.customview.widget.ViewDragHelper.Callback() {
                    @Override
                    public void onViewDragStateChanged(int state) {
                        cb.onViewDragStateChanged(state);
                    }

                    @Override
                    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                        cb.onViewPositionChanged(changedView, left, top, dx, dy);
                    }

                    @Override
                    public void onViewCaptured(View capturedChild, int activePointerId) {
                        cb.onViewCaptured(capturedChild, activePointerId);
                    }

                    @Override
                    public void onViewReleased(View releasedChild, float xvel, float yvel) {
                        cb.onViewReleased(releasedChild, xvel, yvel);
                    }

                    @Override
                    public void onEdgeTouched(int edgeFlags, int pointerId) {
                        cb.onEdgeTouched(edgeFlags, pointerId);
                    }

                    @Override
                    public boolean onEdgeLock(int edgeFlags) {
                        return cb.onEdgeLock(edgeFlags);
                    }

                    @Override
                    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                        cb.onEdgeDragStarted(edgeFlags, pointerId);
                    }

                    @Override
                    public int getOrderedChildIndex(int index) {
                        return cb.getOrderedChildIndex(index);
                    }

                    @Override
                    public int getViewHorizontalDragRange(View child) {
                        return cb.getViewHorizontalDragRange(child);
                    }

                    @Override
                    public int getViewVerticalDragRange(View child) {
                        return cb.getViewVerticalDragRange(child);
                    }

                    @Override
                    public boolean tryCaptureView(View child, int pointerId) {
                        return cb.tryCaptureView(child, pointerId);
                    }

                    @Override
                    public int clampViewPositionHorizontal(View child, int left, int dx) {
                        return cb.clampViewPositionHorizontal(child, left, dx);
                    }

                    @Override
                    public int clampViewPositionVertical(View child, int top, int dy) {
                        return cb.clampViewPositionVertical(child, top, dy);
                    }
                });
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
        return new ViewDragHelper(forParent, cb);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }
}
