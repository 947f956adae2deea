/*
 * Lets a child view be dragged inside a FrameLayout by rewriting its left and top margins as moves
 * arrive. attach must run first: it stores the container and view, reads the touch slop and posts
 * a read of the container size, so parentWidth and parentHeight stay 0 until that post runs. The
 * owner feeds each MotionEvent to onTouchEvent: ACTION_DOWN snapshots the start margins,
 * ACTION_MOVE clamps the offset to the container minus the setBounds insets, and ACTION_UP reports
 * a short, nearly still touch to the click listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可允许一个框拖动的辅助类
 */
public class DraggableViewHelper {

    public DraggableView draggedView;
    public FrameLayout container;
    public FrameLayout.LayoutParams dragLayoutParams;

    /**
     * Raw screen coordinates at ACTION_DOWN; every move is measured from them, not from the
     * previous move.
     */
    public float downRawX, downRawY;
    /**
     * Clamped offset of the latest move, which the click test reads on release.
     */
    public float totalDx, totalDy;

    public int touchSlop, parentWidth, parentHeight;
    public int startLeftMargin, startTopMargin, startBottomMargin;

    public long downTime;
    public boolean isClick = false;

    /**
     * May be null, in which case a detected click is only recorded in isClick.
     */
    public ScaleListener clickListener;

    public int viewWidth = 0, viewHeight = 0;
    /**
     * Insets in pixels kept free at each container edge; all start at 0.
     */
    public int boundLeft = 0, boundRight = 0, boundTop = 0, boundBottom = 0;

    private void updateParentSize(FrameLayout container) {
        parentWidth = container.getWidth();
        parentHeight = container.getHeight();
    }

    public void attach(FrameLayout container, DraggableView draggedView) {
        if (ActivityUtil2.isDestroyed(container)) {
            return;
        }
        this.container = container;
        this.draggedView = draggedView;

        Context context = container.getContext();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Posted so the size is read after layout; before that, moves clamp against a 0 by 0
        // parent.
        container.post(() -> updateParentSize(container));
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            totalDx = 0;
            totalDy = 0;

            // Each size is read on a down only while it is still 0, then kept, so later size
            // changes are not picked up.
            if (viewWidth == 0) {viewWidth = draggedView.getWidth();}
            if (viewHeight == 0) {viewHeight = draggedView.getHeight();}

            downRawX = event.getRawX();
            downRawY = event.getRawY();
            downTime = System.currentTimeMillis();

            dragLayoutParams =
                    (FrameLayout.LayoutParams) draggedView.getLayoutParams();
            startLeftMargin = dragLayoutParams.leftMargin;
            startTopMargin = dragLayoutParams.topMargin;
            startBottomMargin = dragLayoutParams.bottomMargin;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getRawX() - downRawX;
            float dy = event.getRawY() - downRawY;

            // The sign of dx picks the edge. Example: boundLeft 0, start margin 40, dx -100 gives
            // -60 ≤ 0, so dx becomes -40 and the margin lands on 0.
            if (dx <= 0) {
                if (startLeftMargin + dx <= boundLeft) {
                    dx = boundLeft - startLeftMargin;
                }
            } else {
                // Example: parentWidth 1000, boundRight 20, viewWidth 200, start margin 700, dx
                // 150 reaches 1050 ≥ 980, so dx is cut to 80 and the right edge sits at 980.
                if (startLeftMargin + viewWidth + dx >= parentWidth - boundRight ) {
                    dx = parentWidth - boundRight - startLeftMargin - viewWidth ;
                }
            }

            // One if/else chain handles both vertical limits, so when both would apply the top
            // bound wins.
            if (startTopMargin + dy <= boundTop) {
                dy = boundTop - startTopMargin;
            } else if (startTopMargin + viewHeight + dy >= parentHeight - boundBottom) {
                dy = parentHeight - boundBottom - startTopMargin - viewHeight;
            }

            totalDx = dx;
            totalDy = dy;
            dragLayoutParams.leftMargin = (int) (startLeftMargin + dx);
            dragLayoutParams.topMargin = (int) (startTopMargin + dy);
            draggedView.setLayoutParams(dragLayoutParams);
        } else if (action == MotionEvent.ACTION_UP) {
            long upTime = System.currentTimeMillis();

            // 判定是否为点击
            isClick = false;
            // A click needs under 500 ms from down to up and a clamped offset below the touch slop
            // on both axes; a drag pushed against an edge can still qualify.
            if(upTime - downTime < 500){
                if (Math.abs(totalDx) < touchSlop && Math.abs(totalDy) < touchSlop) {
                    isClick = true;
                }
            }
            if (isClick && clickListener != null) {
                // Passes the up event's local getX/getY, not the raw screen coordinates used for
                // dragging.
                clickListener.onScale(event.getX(), event.getY());
            }

            totalDx = 0;
            totalDy = 0;
        }
        // Returns true for every action so the rest of the gesture keeps arriving here.
        return true;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        boundLeft = left;
        boundTop = top;
        boundRight = right;
        boundBottom = bottom;
    }

    public void setClickListener(ScaleListener clickListener) {
        this.clickListener = clickListener;
    }
}
