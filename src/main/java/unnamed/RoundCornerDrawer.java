/*
 * Paints the small corner pieces that lie outside a quarter circle of the given radius at a view's
 * bottom or top corners, so the view under them looks rounded. The coordinates come from getLeft,
 * getTop, getRight and getBottom, which are in the parent's space, so the canvas must be the
 * parent's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class RoundCornerDrawer {
    public static void drawBottomRoundedCorners(Canvas canvas, Paint paint, View view, int radius) {
        // 绘制左下圆角
        Path path = new Path();
        int bottom = view.getBottom();
        int left = view.getLeft();
        int right = view.getRight();
        int x1 = left;
        int y1 = bottom;
        path.moveTo(x1, y1);
        path.lineTo(x1 + radius, y1);
        // The arc box is the 2r square in the corner. Android measures angles clockwise from the
        // right, so a start of 90 is the arc's bottom point (left + r, bottom), a sweep of 90 ends
        // at (left, bottom - r), and close() returns to the corner.
        path.arcTo(new RectF(x1, y1 - radius * 2, x1 + radius * 2, y1), 90, 90);
        path.close();
        canvas.drawPath(path, paint);

        // 绘制右下圆角
        path = new Path();
        x1 = right;
        path.moveTo(x1, y1);
        path.lineTo(x1 - radius, y1);
        path.arcTo(new RectF(x1 - radius * 2, y1 - radius * 2, x1, y1), 90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    public static void drawTopRoundedCorners(Canvas canvas, Paint paint, View view, int radius) {
        // 绘制左上圆角
        Path path = new Path();
        int top = view.getTop();
        int left = view.getLeft();
        int right = view.getRight();
        int x1 = left;
        int y1 = top;
        path.moveTo(x1, y1);
        path.lineTo(x1 + radius, y1);
        path.arcTo(new RectF(x1, y1, x1 + radius * 2, y1 + radius * 2), -90, -90);
        path.close();
        canvas.drawPath(path, paint);

        // 绘制右上圆角
        path = new Path();
        x1 = right;
        path.moveTo(x1, y1);
        path.lineTo(x1 - radius, y1);
        path.arcTo(new RectF(x1 - radius * 2, y1, x1, y1 + radius * 2), -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }
}
