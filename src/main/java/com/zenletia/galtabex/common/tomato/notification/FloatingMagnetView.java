/*
 * Draggable floating view that sticks to a screen edge. onTouchEvent records the press and moves
 * the view with the finger, keeping it inside vertical bounds. On release, snapToEdge animates the
 * view to a margin on the nearer side and schedules dockToEdge for 5 seconds later, which slides
 * most of the view off screen. MoveAnimator runs both animations on the main thread and calls
 * onHalfwayToEdge during docking; resetLayout and onHalfwayToEdge are empty hooks for subclasses.
 * While docking is true, drags are ignored and only a quick tap brings the view back.
 */
package com.zenletia.galtabex.common.tomato.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zenletia.galtabex.common.tomato.notification.utils.DisplayUtils;

public class FloatingMagnetView extends FrameLayout {

    /**
     * Both margins are used directly as pixel x positions when snapping.
     */
    public static final int LEFT_MARGIN = 13;

    public static final int RIGHT_MARGIN = 30;

    protected MoveAnimator animator;

    private Handler handler = new Handler(Looper.getMainLooper());

    private Runnable dockRunnable = new Runnable() {
        @Override
        public void run() {
            dockToEdge();
        }
    };

    private float downViewX;

    private float downViewY;

    private float downRawX;

    private float downRawY;

    /**
     * Largest x that keeps the whole view on screen; it is refreshed on every press because
     * getWidth is 0 before layout.
     */
    protected int maxX;

    private int minY;

    private int maxY;

    /**
     * Set by dockToEdge and cleared only by a quick tap on release.
     */
    public boolean docking = false;

    private long downTime;

    private MagnetViewListener magnetViewListener;

    private static final int CLICK_DURATION_MS = 150;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 记录手指按下瞬间,手指和控件的坐标
     *
     * @param event
     */
    private void recordDownPosition(MotionEvent event) {
        downViewX = getX();
        downViewY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = System.currentTimeMillis();
    }

    private void init() {
        animator = new MoveAnimator();
        // The top limit for dragging is the status bar height, so the view cannot be dragged under
        // the status bar.
        minY = DisplayUtils.getStatusBarHeight(getContext());
        setClickable(true);
        updateBounds();
    }

    private void moveBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    /**
     * 拖拽到坐标xy
     *
     * @param event 手指移动事件
     */
    private void dragTo(MotionEvent event) {
        // x is left unclamped; y is clamped between minY and maxY minus the view height.
        setX(downViewX + event.getRawX() - downRawX);

        float y = downViewY + event.getRawY() - downRawY;
        if (y < minY) {
            y = minY;
        }

        setY(y > maxY - getHeight() ? maxY - getHeight() : y);
    }

    /**
     * 回弹期间
     */
    public void dockToEdge() {
        docking = true;
        float x;
        // Example: a width of 100 and maxX of 980 give x = -70 on the left or 1050 on the right,
        // which leaves 30 pixels visible either way.
        float dx = -this.getWidth() * 0.7f;
        if (isOnLeftSide()) {
            x = dx;
        } else {
            x = maxX - dx;
        }

        animator.start(x, getY(), true);
    }

    /**
     * 触发图标整点击事件
     */
    protected void notifyClick() {
        if (magnetViewListener != null) {
            magnetViewListener.onClick(this);
        }
    }

    /**
     * 图标回弹
     */
    public void scheduleDock() {
        handler.postDelayed(dockRunnable, 5000L);
    }

    /**
     * 是否在左边
     */
    protected boolean isOnLeftSide() {
        // Compares the view's left edge, not its centre, with half of maxX; with maxX at 980 the
        // view counts as on the left while x < 490.
        int left = maxX / 2;
        return getX() < left;
    }

    /**
     * 判断控件点击时间是不是点击事件
     */
    protected boolean isClickGesture() {
        // A press shorter than 150 ms counts as a click, however far the finger moved.
        return System.currentTimeMillis() - downTime < CLICK_DURATION_MS;
    }

    /**
     * 移动到边缘
     */
    public void snapToEdge() {
        resetLayout();
        // A pending dock is removed first, so only one 5-second timer stays alive.
        handler.removeCallbacks(dockRunnable);
        float x = isOnLeftSide() ? LEFT_MARGIN : maxX - RIGHT_MARGIN;
        animator.start(x, getY(), false);
        scheduleDock();
    }

    public void notifyRelease() {
        if (magnetViewListener != null) {
            magnetViewListener.onRelease(this);
        }
    }

    protected void updateBounds() {
        maxX = DisplayUtils.getScreenWidth(getContext()) - getWidth();
        maxY = DisplayUtils.getScreenHeight(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordDownPosition(event);
                updateBounds();
                animator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!docking) {
                    handler.removeCallbacks(dockRunnable);
                    dragTo(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // When not docked, every release snaps the view to an edge; when docked, only a
                // short tap calls snapToEdge and clears docking.
                if (!docking) {
                    snapToEdge();
                }
                if (isClickGesture()) {
                    notifyClick();
                    if (docking) {
                        snapToEdge();
                        docking = false;
                    }
                }
                break;
        }

        return true;
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());

        private float destinationX;

        private float destinationY;

        private long startingTime;

        private boolean notifyWhenHalf = false;

        private void cancel() {
            handler.removeCallbacks(this);
        }

        /**
         * 启动动画
         *
         * @param x 控件在x轴上的坐标
         * @param y 控件在y轴上的坐标
         */
        void start(float x, float y, boolean halfway) {
            this.destinationX = x;
            this.destinationY = y;
            this.notifyWhenHalf = halfway;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops without posting more frames once the view is detached.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            // Each frame moves the view by progress times the remaining distance, which eases out
            // over 400 ms; at progress 1 the view lands exactly on the target.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            moveBy(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
            // During docking, onHalfwayToEdge runs on every frame after the halfway point,
            // including the last frame.
            if (progress > 0.5 && notifyWhenHalf) {
                onHalfwayToEdge();
            }
        }
    }

    public void resetLayout() {
    }

    public void onHalfwayToEdge() {

    }
}
