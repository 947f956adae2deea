/*
 * Shows a content view in a PopupWindow, wrapped in a dark rounded bubble (BgView) that has a
 * triangular arrow aimed at one or more target rectangles in screen pixels. setContent should be
 * called before showAtRects, because computeLocation measures the bubble with its content. The
 * bubble goes above the first rectangle if it fits, otherwise below the last one. Failing both,
 * its top is placed at half the screen height, pointing at the widest rectangle. computeX centers
 * the bubble horizontally on the chosen rectangle and keeps it EDGE_MARGIN from the screen sides.
 */
package com.vallenix.android.ebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import android.util.Size;

public class PopupMenu {
    /**
     * EDGE_MARGIN is the least gap kept between a wider-than-target bubble and the left or right
     * screen edge. ARROW_GAP separates the bubble from the target rectangle.
     */
    public static final int EDGE_MARGIN = DensityUtils.dpToPx(20.0F);
    public static final int ARROW_GAP = DensityUtils.dpToPx(5.0F);
    public Activity activity;

    public PopupWindow popupWindow;
    public BgView bgView;

    /**
     * 45dp of extra clearance, used only in the test for placing the bubble above the target.
     */
    public final int getMenuHeight() {
        return DensityUtils.dpToPx(45.0F);
    }

    public PopupMenu(Activity activity) {
        this.activity = activity;
        // -2 is WRAP_CONTENT. A background drawable, here fully transparent, together with
        // setOutsideTouchable lets touches outside the popup dismiss it.
        this.popupWindow = new PopupWindow(-2, -2);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setOutsideTouchable(true);
        bgView = new BgView(activity);
        this.popupWindow.setContentView(bgView);
    }

    public final Rect computeLocation(List<Rect> rects) {
        // measure(0, 0) uses UNSPECIFIED for both dimensions, so the measured size is the
        // content's natural size plus the arrow padding.
        bgView.measure(0, 0);

        Size screen = getScreenSize();
        int screenHeight = screen.getHeight();

        int menuHeight = getMenuHeight();
        int statusBarHeight = getStatusBarHeight();

        // rects must be non-empty, which showAtRects checks before calling this.
        Rect firstRect = rects.get(0);
        Rect lastRect = rects.get(rects.size() - 1);

        int x;
        int y;

        // Above placement: for example first.top 600, status bar 60, menu height 135 and gap 15
        // leave 390 px, so a 300 px bubble fits and y = 600 - 300 - 15 = 285. The arrow tip sits
        // at the bubble's bottom edge.
        if (bgView.getMeasuredHeight() < firstRect.top - statusBarHeight - menuHeight - ARROW_GAP) {
            bgView.setArrowDirection(BgView.ARROW_TOP);
            x = computeX(firstRect);
            y = firstRect.top - bgView.getMeasuredHeight() - ARROW_GAP;
            bgView.setArrowPosition(firstRect.left + firstRect.width() / 2 - x, bgView.getMeasuredHeight());
        } else if (bgView.getMeasuredHeight() < screenHeight - lastRect.bottom - ARROW_GAP) {
            bgView.setArrowDirection(BgView.ARROW_BOTTOM);
            x = computeX(lastRect);
            y = lastRect.bottom + ARROW_GAP;
            bgView.setArrowPosition(lastRect.left + lastRect.width() / 2 - x, 0);
        } else {
            // 箭头向上
            bgView.setArrowDirection(BgView.ARROW_TOP);
            // When neither side has room, the arrow is aimed at the widest rectangle, and ties
            // keep the earlier one.
            Rect widestRect = firstRect;
            for (Rect rect: rects) {
                if (rect.width() > widestRect.width()) {
                    widestRect = rect;
                }
            }
            x = computeX(widestRect);
            y = screenHeight / 2;
            bgView.setArrowPosition(widestRect.left + widestRect.width() / 2 - x, bgView.getMeasuredHeight());
        }

        // Returns the bubble's bounds in screen pixels; only left and top are used to show it.
        return new Rect(x, y, x + bgView.getMeasuredWidth(), y + bgView.getMeasuredHeight());
    }

    public final int computeX(Rect rect) {
        int screenWidth = getScreenSize().getWidth();
        int x;
        // A bubble no wider than the rectangle is centered inside it. A wider one is centered on
        // it and then clamped: for example left 10, width 100 and bubble 300 give flow 100 and x
        // -90, which becomes EDGE_MARGIN.
        if (bgView.getMeasuredWidth() <= rect.width()) {
            x = rect.left + (rect.width() - bgView.getMeasuredWidth()) / 2;
        } else {
            int flow = (bgView.getMeasuredWidth() - rect.width()) / 2;
            x = rect.left - flow;
            // x2 is where the bubble's right edge would fall when centered, up to one pixel of
            // integer rounding.
            int x2 = rect.right + flow;
            if (x <= EDGE_MARGIN) {
                x = EDGE_MARGIN;
            } else if (x2 + EDGE_MARGIN > screenWidth) {
                x = screenWidth - bgView.getMeasuredWidth() - EDGE_MARGIN;
            }
        }
        return x;
    }

    public final Size getScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Replaces any earlier content, so the popup holds one child at a time.
     */
    public void setContent(View view) {
        bgView.removeAllViews();
        bgView.addView(view);
    }

    public void showAtRect(Rect rect) {
        List<Rect> rects = new ArrayList<>();
        rects.add(rect);
        showAtRects(rects);
    }

    public void showAtRects(List<Rect> rects) {
        if (rects == null || rects.size() == 0) {
            return;
        }

        Rect rect = computeLocation(rects);
        // A placement whose top is above the screen is dropped, so nothing is shown.
        if (rect.top < 0) {
            return;
        }
        popupWindow.showAtLocation(bgView, Gravity.NO_GRAVITY, rect.left, rect.top);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The difference between the full display height and the visible window frame. Anything else
     * that shrinks the visible frame is counted in it as well.
     */
    public final int getStatusBarHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return getScreenSize().getHeight() - rect.height();
    }

    /**
     * A FrameLayout that paints its own bubble and arrow behind its child. Padding on the arrow
     * side keeps the child out of the arrow area.
     */
    public static class BgView extends FrameLayout {
        public static final int ARROW_WIDTH = DensityUtils.dpToPx(22.f);
        public static final int ARROW_HEIGHT = DensityUtils.dpToPx(9.f);

        public static final int CORNER_RADIUS = DensityUtils.dpToPx(12.0F);

        /**
         * ARROW_TOP draws the arrow below the body pointing down, for a bubble above the target.
         * ARROW_BOTTOM draws it above the body pointing up.
         */
        private static final int ARROW_TOP = 1;
        private static final int ARROW_BOTTOM = 2;

        public Paint paint;
        /**
         * Arrow tip position in the bubble's own pixels, set by computeLocation.
         */
        public int arrowX;
        public int arrowY;

        public int arrowDirection = ARROW_TOP;

        public BgView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaint();
        }

        public BgView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initPaint();
        }

        public BgView(Context context) {
            super(context);
            initPaint();
        }

        public final void initPaint() {
            // FrameLayout skips onDraw unless this is cleared, and the bubble would then never be
            // painted.
            setWillNotDraw(false);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xF41A1B1E);
            paint.setStyle(Paint.Style.FILL);
            setBackgroundColor(0);
            setPadding(0, 0, 0, 0 + ARROW_HEIGHT);
        }

        public void setArrowPosition(int x, int y) {
            this.arrowX = x;
            this.arrowY = y;
        }

        /**
         * Both directions pad by ARROW_HEIGHT in total, so switching direction after measure in
         * computeLocation leaves the measured size unchanged.
         */
        public void setArrowDirection(int arrowDirection) {
            this.arrowDirection = arrowDirection;
            if (arrowDirection == ARROW_TOP) {
                setPadding(0, 0, 0, 0 + ARROW_HEIGHT);
            } else if (arrowDirection == ARROW_BOTTOM) {
                setPadding(0, 0 + ARROW_HEIGHT, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // onDraw runs before the children are drawn, so the bubble ends up behind the content.
            super.onDraw(canvas);

            Path path = new Path();

            if (arrowDirection == ARROW_TOP) {
                // The body leaves ARROW_HEIGHT free at the bottom. The triangle's tip is at
                // (arrowX, arrowY), and its base, ARROW_WIDTH wide, is ARROW_HEIGHT higher, where
                // it meets the body.
                RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight() - ARROW_HEIGHT);
                canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);

                path.moveTo(arrowX, arrowY);
                path.lineTo(arrowX - ARROW_WIDTH / 2, arrowY - ARROW_HEIGHT);
                path.lineTo(arrowX + ARROW_WIDTH / 2, arrowY - ARROW_HEIGHT);
                path.close();
                canvas.drawPath(path, paint);
            } else if (arrowDirection == ARROW_BOTTOM) {
                // The mirror case: the body starts ARROW_HEIGHT down, and the triangle's base lies
                // ARROW_HEIGHT below the tip at the top edge.
                RectF rectF = new RectF(0, ARROW_HEIGHT, getMeasuredWidth(), getMeasuredHeight());
                canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);

                path.moveTo(arrowX, arrowY);
                path.lineTo(arrowX - ARROW_WIDTH / 2, arrowY + ARROW_HEIGHT);
                path.lineTo(arrowX + ARROW_WIDTH / 2, arrowY + ARROW_HEIGHT);
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }
}
