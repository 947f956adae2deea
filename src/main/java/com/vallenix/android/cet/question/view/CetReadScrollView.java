/*
 * Vertical ScrollView that hands horizontal swipes to a ViewPager. When a touch first passes a 1
 * dp slop mostly sideways, and a page exists in that direction, it stops its parents from
 * intercepting and takes the gesture from its children. From then on it also feeds each event to
 * the ViewPager, while vertical gestures scroll as usual. Nothing is forwarded when no ViewPager
 * is set or the touch-enable supplier returns false. Scroll changes go to an optional listener.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import unnamed.DensityUtils;
import unnamed.Provider4;

public class CetReadScrollView extends ScrollView {

    /**
     * The slop is converted from dp to pixels once, when the class is loaded.
     */
    public static final int touchSlop = DensityUtils.dpToPx(1.0F);

    public ViewPager viewPager;
    /**
     * intercepting stays true from the moment a swipe is handed to the ViewPager until UP or
     * CANCEL. moved turns true once the slop is passed, so the direction is decided only on that
     * first MOVE and never checked again in the same gesture.
     */
    public boolean intercepting;
    public OnScrollListener scrollListener;
    public Provider4<Boolean> touchEnableSupplier;
    public float downX;
    public float downY;
    public boolean moved = false;


    public CetReadScrollView(Context context) {
        super(context);
    }

    public CetReadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetReadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBindTouchEnableSupplier(Provider4<Boolean> touchEnableSupplier) {
        this.touchEnableSupplier = touchEnableSupplier;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (viewPager == null) {
            return super.dispatchTouchEvent(event);
        }

        // The supplier is asked on every event, so paging can be switched off in the middle of a
        // gesture.
        if (touchEnableSupplier != null && !touchEnableSupplier.get()) {
            return super.dispatchTouchEvent(event);
        }

        // DOWN always reaches the ViewPager, which gives it a start point for any MOVE events
        // forwarded later.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            viewPager.onTouchEvent(event);
            intercepting = false;
            moved = false;
            downX = event.getX();
            downY = event.getY();
        }

        if (!moved && event.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaX = downX - event.getX();
            float deltaY = downY - event.getY();
            if (Math.abs(deltaX) >= touchSlop || Math.abs(deltaY) >= touchSlop) {
                moved = true;
            }
            // 横向滑动且 ViewPager 还能翻页时，把事件转给 ViewPager
            if (moved && Math.abs(deltaX) > Math.abs(deltaY)) {
                // deltaX is the down x minus the current x, so a positive value is a finger moving
                // left, toward the next page. That is allowed only when the current item is not
                // the last; with 3 pages at item 2 nothing is taken. A negative value needs an
                // item above 0.
                if (deltaX > 0 && viewPager.getAdapter() != null
                        && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
                    requestDisallowInterceptTouchEvent(true);
                    intercepting = true;
                } else if (deltaX < 0 && viewPager.getAdapter() != null
                        && viewPager.getCurrentItem() > 0) {
                    requestDisallowInterceptTouchEvent(true);
                    intercepting = true;
                }

            }
        }

        // Once intercepting, every event also goes to the ViewPager, and super still runs:
        // onInterceptTouchEvent returns true there, so the children stop receiving the gesture.
        if (intercepting) {
            viewPager.onTouchEvent(event);
        }
        // The flags are reset only after the forwarding above, so the final UP or CANCEL still
        // reaches the ViewPager.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            intercepting = false;
            moved = false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepting) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener is called after the ScrollView has handled the change, with the same new
        // and old scroll positions.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
