/*
 * Paints a UbbView's text selection and marks onto a Canvas, using the rectangles UbbCanvasGroup
 * returns for an index range. drawSelection fills each selection rect with the select color, then
 * draws the start handle on the first rect and the end handle on the last. drawMark either fills
 * its rects with a mask color or draws a line drawable along each rect's bottom; drawMarks runs it
 * over a list.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import com.vallenix.android.ubb.MarkInfo;
import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

import java.util.Iterator;
import java.util.List;

public final class UbbDrawHelper {
    public static void drawSelection(UbbMarkDrawer drawer, UbbCanvasGroup builder, UbbView ubbView, Canvas canvas, SelectionRange selectionRange, Paint paint) {
        // An empty range or a range with no rects draws nothing, handles included.
        if (selectionRange.start == selectionRange.end) {
            return;
        }
        List rects = builder.getSelectionRects(selectionRange);
        if (rects.size() == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ubbView.getSelectColor());
        Iterator it = rects.iterator();
        while (it.hasNext()) {
            canvas.drawRect((Rect) it.next(), paint);
        }
        paint.setColor(ubbView.getSelectCursorColor());
        drawLeftCursor(canvas, paint, (Rect) rects.get(0), ubbView.getSelectCursorWidth(), ubbView.getSelectCursorCircleRadius());
        drawRightCursor(canvas, paint, (Rect) rects.get(rects.size() - 1), ubbView.getSelectCursorWidth(), ubbView.getSelectCursorCircleRadius());
    }

    public static void drawMark(UbbCanvasGroup builder, Canvas canvas, Paint paint, MarkInfo markInfo) {
        int startIndex = markInfo.startIndex;
        int endIndex = markInfo.endIndex;
        if (startIndex == endIndex) {
            return;
        }
        List<Rect> rects = builder.getRects(startIndex, endIndex);
        if (rects.size() == 0) {
            return;
        }
        // The caller's paint color is saved and restored at the end because the mask branch
        // changes it.
        int color = paint.getColor();
        if (MarkInfo.Style.MASK == markInfo.style) {
            int maskColor = markInfo.color;
            if (maskColor == 0) {
                // default translucent mask color
                maskColor = 859602172;
            }
            paint.setColor(maskColor);
            for (Rect rect : rects) {
                canvas.drawRect(rect, paint);
            }
        } else {
            // mutate() gives this drawable its own state, so the color and bounds set below do not
            // carry over to other users of shape_mark_line; a mark color of 0 keeps its default
            // color.
            GradientDrawable gradientDrawable = (GradientDrawable) com.blankj.utilcode.util.Utils.getApp().getResources().getDrawable(R.drawable.shape_mark_line).mutate();
            int lineColor = markInfo.color;
            if (lineColor != 0) {
                gradientDrawable.setColor(lineColor);
            }
            for (Rect rect : rects) {
                // Each line is 6 dp tall and flush with the rect's bottom; e.g. bottom 100 with 6
                // dp as 18 px spans 82 to 100.
                gradientDrawable.setBounds(new Rect(rect.left, rect.bottom - DensityUtils.dpToPx(6.0f), rect.right, rect.bottom));
                gradientDrawable.draw(canvas);
            }
        }
        paint.setColor(color);
    }

    public static void drawMarks(UbbMarkDrawer drawer, UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List list) {
        for (MarkInfo markInfo : (List<MarkInfo>) list) {
            drawMark(ubbCanvasGroup, canvas, paint, markInfo);
        }
    }

    /**
     * Same signature as drawMarks but draws nothing.
     */
    public static void drawMarksNoop(UbbMarkDrawer drawer, UbbCanvasGroup ubbCanvasGroup, Canvas canvas, Paint paint, List list) {
    }

    // Start handle: a bar left of the first rect with a circle above it
    public static void drawLeftCursor(Canvas canvas, Paint paint, Rect rect, int cursorWidth, int circleRadius) {
        int halfWidth = cursorWidth / 2;
        // E.g. left 50, top 20, width 4, radius 10: circle centered at (48, 10) over a bar from x
        // 46 to 50.
        canvas.drawCircle(rect.left - halfWidth, rect.top - circleRadius, circleRadius, paint);
        canvas.drawRect(rect.left - cursorWidth, rect.top, rect.left, rect.bottom, paint);
    }

    // End handle: a bar right of the last rect with a circle below it
    public static void drawRightCursor(Canvas canvas, Paint paint, Rect rect, int cursorWidth, int circleRadius) {
        canvas.drawRect(rect.right, rect.top, rect.right + cursorWidth, rect.bottom, paint);
        // E.g. right 200, bottom 60, width 4, radius 10: bar from x 200 to 204, circle centered at
        // (202, 70).
        canvas.drawCircle(rect.right + (cursorWidth / 2), rect.bottom + circleRadius, circleRadius, paint);
    }
}
