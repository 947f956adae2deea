/*
 * Shows a popup window whose content sits in a rounded bubble with a small triangular pointer
 * aimed at one or more screen rectangles. The show methods collect rectangles, and showAtLocation
 * checks the activity and the input. computeBounds then measures the bubble and places it above
 * the first rectangle, below the last one, or at mid-screen over the widest one, and it sets the
 * pointer position on BgView. computeX keeps the bubble inside the horizontal screen padding.
 * BgView draws the bubble and pointer with its shared paint and pads its content clear of the
 * pointer.
 */
package com.vallenix.android.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.ImageSize2;

public class PopupMenu {
    /**
     * Smallest gap computeX leaves between the popup and the left or right screen edge.
     */
    public static final int screenPadding = DensityUtils.dpToPx(20.0F);

    /**
     * Vertical gap left between the popup and the target rectangle.
     */
    public static final int arrowOffset = DensityUtils.dpToPx(5.0F);

    public Activity activity;
    public PopupWindow popupWindow;
    public BgView bgView;

    public PopupMenu(Activity activity) {
        this.activity = activity;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        bgView = new BgView(activity);
        popupWindow.setContentView(bgView);
    }

    /**
     * The list must be non-empty and in screen coordinates. The returned Rect is the popup's
     * window position and its measured size.
     */
    public final Rect computeBounds(List<Rect> focusedRects) {
        // A spec of 0 (UNSPECIFIED) measures the content at its natural size. setDirection below
        // only moves the ARROW_HEIGHT strip between the top and bottom padding, so this measured
        // height stays valid.
        bgView.measure(0, 0);
        int screenHeight = getScreenSize().getHeight();
        int topMargin = getTopMargin();
        int statusBarHeight = getStatusBarHeight();
        Rect firstRect = focusedRects.get(0);
        Rect lastRect = focusedRects.get(focusedRects.size() - 1);
        int x, y;
        // The popup goes above only if the bubble fits between the rectangle's top and the status
        // bar plus top margin and arrow gap. The pointer's x is the rectangle's centre minus the
        // popup's left, so rectangle 100..300 with x 150 gives 50, and its tip sits on the
        // bubble's bottom edge.
        if (bgView.getMeasuredHeight() < firstRect.top - statusBarHeight - topMargin - arrowOffset) {
            // enough space to show above first view
            bgView.setDirection(BgView.ARROW_UP);
            x = computeX(firstRect);
            y = firstRect.top - bgView.getMeasuredHeight() - arrowOffset;
            bgView.setArrowPosition(firstRect.left + firstRect.width() / 2 - x, bgView.getMeasuredHeight());

        } else if (bgView.getMeasuredHeight() < screenHeight - lastRect.bottom - arrowOffset) {
            // not enough space to show above first view, show below last view
            bgView.setDirection(BgView.ARROW_DOWN);
            x = computeX(lastRect);
            y = lastRect.bottom + arrowOffset;
            // A y of 0 puts the tip on the bubble's top edge, facing the rectangle above it.
            bgView.setArrowPosition(lastRect.left + lastRect.width() / 2 - x, 0);
        } else {
            // not enough space on either side, show in the middle of the screen at the widest rect
            bgView.setDirection(BgView.ARROW_UP);
            Rect widestRect = firstRect;
            for (Rect rect : focusedRects) {
                if (rect.width() > widestRect.width()) {
                    widestRect = rect;
                }
            }
            x = computeX(widestRect);
            // When neither side fits, the popup's top is set to half the screen height.
            y = screenHeight / 2;
            bgView.setArrowPosition(widestRect.left + widestRect.width() / 2 - x, bgView.getMeasuredHeight());
        }

        int l, t, r, b;
        l = x;
        t = y;
        r = l + bgView.getMeasuredWidth();
        b = t + bgView.getMeasuredHeight();
        return new Rect(l, t, r, b);
    }

    /**
     * A popup no wider than the rectangle is centred on it. A wider one is also centred but pushed
     * inside screenPadding. Example with screenPadding 60, screen 1080, popup 400 and rectangle
     * 100..300: extraWidth is 100 and left 0 ≤ 60, so x is 60. With rectangle 700..900, right 1000
     * + 60 > 1080, so x is 1080 − 400 − 60 = 620.
     */
    public final int computeX(Rect firstRect) {
        int width = getScreenSize().getWidth();
        int x;
        if (bgView.getMeasuredWidth() <= firstRect.width()) {
            // show in the center of first rect
            x = firstRect.left + (firstRect.width() - bgView.getMeasuredWidth()) / 2;
        } else {
            int extraWidth = (bgView.getMeasuredWidth() - firstRect.width()) / 2;
            int left = firstRect.left - extraWidth;
            int right = firstRect.right + extraWidth;
            if (left <= screenPadding) {
                // left padding not enough, switch to left boundary
                x = screenPadding;
            } else if ((right + screenPadding) > width) {
                // right padding not enough, switch to right boundary
                x = width - bgView.getMeasuredWidth() - screenPadding;
            } else {
                // keep the left padding
                x = left;
            }
        }
        return x;
    }

    public final ImageSize2 getScreenSize() {
        final DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        return new ImageSize2(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * Whatever the window's visible display frame leaves out of the screen height is counted here,
     * so any inset outside that frame adds to the value.
     */
    public final int getStatusBarHeight() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return getScreenSize().getHeight() - frame.height();
    }

    /**
     * Replaces any earlier content; the bubble's padding stays around the new view.
     */
    public void setContent(View contentView) {
        bgView.removeAllViews();
        bgView.addView(contentView);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAtRect(Rect rect) {
        List<Rect> rects = new ArrayList<>();
        rects.add(rect);
        showAtRects(rects);
    }

    /**
     * The target is the view's on-screen bounds. computeBounds later sets the direction again from
     * the space around that target.
     */
    public void showWithArrow(View view, int arrowDirection) {
        if (view == null) {
            return;
        }
        bgView.setDirection(arrowDirection);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
        List<Rect> rects = new ArrayList<>();
        rects.add(rect);
        showAtRects(rects);
    }

    public void showAtRects(List<Rect> rects) {
        showAtLocation(rects, bgView);
    }

    public void showAtLocation(List<Rect> rects, View view) {
        // Nothing is shown for a finishing or destroyed activity, for an empty list (computeBounds
        // reads its first element) or for a computed top above the screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (rects == null || rects.size() == 0) {
            return;
        }

        Rect bounds = computeBounds(rects);
        if (bounds.top < 0) {
            return;
        }
        // With NO_GRAVITY, bounds.left and bounds.top serve as screen offsets for the window.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, bounds.left, bounds.top);
    }

    public final int getTopMargin() {
        return DensityUtils.dpToPx(45.0F);
    }

    public int getArrowDirection() {
        return bgView.getDirection();
    }

    /**
     * Recomputes the placement for new rectangles, then moves and resizes the window already
     * shown.
     */
    public void updatePosition(List<Rect> rects) {
        if (rects == null || rects.size() == 0) {
            return;
        }

        Rect bounds = computeBounds(rects);
        popupWindow.update(bounds.left, bounds.top, bounds.width(), bounds.height());
    }

    /**
     * Changes the paint BgView uses for the bubble and pointer; the change shows at the bubble's
     * next draw.
     */
    public void setColor(@ColorInt int color) {
        bgView.applyPaint(paint -> setPaintColor(color, paint));
    }

    public static void setPaintColor(int color, Paint paint) {
        paint.setColor(color);
    }

    public void configurePaint(Consumer<Paint> action) {
        bgView.applyPaint(action);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void showBelowView(View button) {
        showWithArrow(button, BgView.ARROW_UP);
    }

    /**
     * Draws the bubble body and pointer behind its child. PopupMenu sets direction, arrowX and
     * arrowY before each show.
     */
    public static class BgView extends FrameLayout {
        public int arrowX;
        public int arrowY;
        public static final int ARROW_WIDTH = DensityUtils.dpToPx(10.0F);
        public static final int ARROW_HEIGHT = DensityUtils.dpToPx(5.0F);
        public static final int ARROW_UP = 1;
        public static final int ARROW_DOWN = ARROW_UP + 1;
        public static final int CORNER_RADIUS = DensityUtils.dpToPx(8.0F);
        public static final int PADDING = DensityUtils.dpToPx(10.0F);
        public static final int PADDING_HALF = PADDING / 2;
        /**
         * ARROW_UP draws the pointer in a bottom strip with its tip pointing down, and ARROW_DOWN
         * draws it in a top strip with its tip pointing up.
         */
        public int direction = ARROW_UP;
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rectF = new RectF();
        public final Path path = new Path();

        public BgView(@NonNull Context context) {
            super(context);
            initView();
        }

        public BgView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public BgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        public final void initView() {
            // FrameLayout skips onDraw by default; this turns it on so the bubble gets painted.
            setWillNotDraw(false);

            // Set the paint color and style
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);

            setBackgroundColor(Color.TRANSPARENT);
            // The default padding matches ARROW_UP: the extra ARROW_HEIGHT at the bottom keeps the
            // child off the pointer strip.
            this.setPadding(PADDING, PADDING_HALF, PADDING, PADDING_HALF + ARROW_HEIGHT);
        }

        public void setArrowPosition(int arrowX, int arrowY) {
            this.arrowX = arrowX;
            this.arrowY = arrowY;
        }

        /**
         * Any other value is stored without changing the padding, and onDraw then draws no bubble.
         */
        public void setDirection(int arrowDirection) {
            direction = arrowDirection;
            if (arrowDirection == ARROW_UP) {
                this.setPadding(PADDING, PADDING_HALF, PADDING, PADDING_HALF + ARROW_HEIGHT);
            } else if (arrowDirection == ARROW_DOWN) {
                this.setPadding(PADDING, PADDING_HALF + ARROW_HEIGHT, PADDING, PADDING_HALF);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The bubble is drawn here, before the child views, so the content appears on top of
            // it.
            super.onDraw(canvas);

            // Reset so that the previous frame's triangle is not added to again.
            path.reset();
            if (direction == ARROW_UP) {
                // Draw a rectangle with adjusted rounded corners
                rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight() - ARROW_HEIGHT);
                canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);

                // Draw three endpoints of the triangular arrow
                path.moveTo(arrowX, arrowY);
                path.lineTo(arrowX - ARROW_WIDTH / 2, arrowY - ARROW_HEIGHT);
                path.lineTo(arrowX + ARROW_WIDTH / 2, arrowY - ARROW_HEIGHT);

                // close path
                path.close();

                canvas.drawPath(path, paint);

            } else if (direction == ARROW_DOWN) {
                // Draw a rectangle with adjusted rounded corners
                RectF bodyRect = new RectF(0, ARROW_HEIGHT, getMeasuredWidth(), getMeasuredHeight());
                canvas.drawRoundRect(bodyRect, CORNER_RADIUS, CORNER_RADIUS, paint);

                path.moveTo(arrowX, arrowY);
                path.lineTo(arrowX - ARROW_WIDTH / 2, arrowY + ARROW_HEIGHT);
                path.lineTo(arrowX + ARROW_WIDTH / 2, arrowY + ARROW_HEIGHT);

                // close path
                path.close();

                canvas.drawPath(path, paint);
            }
        }

        public int getDirection() {
            return direction;
        }

        /**
         * A null action is ignored.
         */
        public void applyPaint(Consumer<Paint> action) {
            if (action != null) {
                action.accept(paint);
            }
        }
    }
}
