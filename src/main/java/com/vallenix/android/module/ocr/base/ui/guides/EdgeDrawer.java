/*
 * Draws four rounded L-shaped corner marks around a rectangle, with stroke width, arm length and
 * color fixed at construction. draw calls drawEdge once per corner. drawEdge always builds the
 * top-left shape on the shared Path, then moves it to other corners: it rotates the shape by
 * getRotateDegree around the top-left center and translates it onto the center that
 * getTargetCenter gives for that corner. The Path and Paint are shared and overwritten by every
 * call. Only the three constructor values are parceled, in the order the Parcel constructor reads
 * them.
 */
package com.vallenix.android.module.ocr.base.ui.guides;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class EdgeDrawer implements Parcelable {

    public static final Creator<EdgeDrawer> CREATOR = new Creator<EdgeDrawer>() {
        @Override
        public EdgeDrawer createFromParcel(Parcel in) {
            return new EdgeDrawer(in);
        }

        @Override
        public EdgeDrawer[] newArray(int size) {
            return new EdgeDrawer[size];
        }
    };
    private final float strokeWidth;
    /**
     * Length of each arm of a mark, measured from the rectangle's corner along its edge.
     */
    private final int edgeLen;
    private final int edgeColor;
    /**
     * Scratch path that is reset and rebuilt for every corner; it is not written to the parcel.
     */
    private final transient Path path = new Path();
    private final transient Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EdgeDrawer(float strokeWidth, int edgeLen, int edgeColor) {
        this.strokeWidth = strokeWidth;
        this.edgeLen = edgeLen;
        this.edgeColor = edgeColor;
    }

    private void drawEdge(Canvas canvas, RectF rect, int gravity) {
        // The line runs half a stroke outside the rectangle so most of the stroke lies outside it;
        // the cast truncates, e.g. a width of 5.5 gives 2.
        int halfStrokeWidth = (int) (strokeWidth / 2);
        paint.setColor(edgeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Top-left shape, e.g. left=100, top=200, half=2, edgeLen=20: (98,220) up to (98,200), a
        // quadratic curve through (98,198) to (100,198), then right to (120,198).
        path.reset();
        path.moveTo(rect.left - halfStrokeWidth, rect.top + edgeLen);
        path.lineTo(rect.left - halfStrokeWidth, rect.top);
        path.quadTo(rect.left - halfStrokeWidth, rect.top - halfStrokeWidth,
                rect.left, rect.top - halfStrokeWidth);
        path.lineTo(rect.left + edgeLen, rect.top - halfStrokeWidth);
        float rotateDegree = getRotateDegree(gravity);
        // An exact float comparison works because getRotateDegree only returns the literals 0, 90,
        // 180 or 270.
        if (rotateDegree == 0) {
            canvas.drawPath(path, paint);
            return;
        }
        Point leftTopTarget = getTargetCenter(rect, Gravity.LEFT | Gravity.TOP, halfStrokeWidth, edgeLen);
        Point originalTarget = getTargetCenter(rect, gravity, halfStrokeWidth, edgeLen);
        int dx = originalTarget.x;
        int dy = originalTarget.y;
        int px = leftTopTarget.x;
        int py = leftTopTarget.y;
        Matrix matrix = new Matrix();
        // Rotating first keeps the shape centered on the top-left pivot; the translate then moves
        // that center onto the target corner's center. Positive degrees turn clockwise on screen.
        matrix.postRotate(rotateDegree, px, py);
        matrix.postTranslate(dx - px, dy - py);
        path.transform(matrix);
        canvas.drawPath(path, paint);
    }

    /**
     * 返回指定方向上矩形的中心点（包含线宽）
     *
     * @param rect        原始矩形，不包含线宽
     * @param gravity     方向
     * @return 包含线宽的中心点
     */
    public static Point getTargetCenter(RectF rect, int gravity, int halfStroke, int edgeLen) {
        // Integer division happens before widening, so an odd length such as 21 gives 10. For
        // left=100, top=200, halfStroke=2, edgeLen=20 the result is (108,208); a right edge at 300
        // gives x=292.
        float halfEdge = edgeLen / 2;
        int top = (int) (rect.top - halfStroke + halfEdge);
        // Gravity.LEFT and RIGHT share a bit, so the code compares against the whole RIGHT mask
        // rather than testing for any nonzero bit; the same applies to TOP and BOTTOM.
        int x = (gravity & Gravity.RIGHT) == Gravity.RIGHT
                ? (int) (rect.right + halfStroke - halfEdge)
                : (int) (rect.left - halfStroke + halfEdge);
        int y = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
                ? (int) (rect.bottom + halfStroke - halfEdge)
                : top;
        return new Point(x, y);
    }

    public void draw(Canvas canvas, RectF rect) {
        // Each drawEdge call resets the shared path, so the corners are painted one after another
        // and are not accumulated.
        drawEdge(canvas, rect, Gravity.BOTTOM | Gravity.LEFT);
        drawEdge(canvas, rect, Gravity.TOP | Gravity.LEFT);
        drawEdge(canvas, rect, Gravity.BOTTOM | Gravity.RIGHT);
        drawEdge(canvas, rect, Gravity.TOP | Gravity.RIGHT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(strokeWidth);
        dest.writeInt(edgeLen);
        dest.writeInt(edgeColor);
    }

    public EdgeDrawer(Parcel in) {
        // Must read the fields in the same order writeToParcel writes them.
        this.strokeWidth = in.readFloat();
        this.edgeLen = in.readInt();
        this.edgeColor = in.readInt();
    }

    /**
     * 根据gravity计算应要旋转的角度
     */
    public static float getRotateDegree(int gravity) {
        // Each test needs both flags of the pair. Any gravity lacking RIGHT and BOTTOM, including
        // TOP|LEFT, falls through to 0.
        if ((gravity & (Gravity.TOP | Gravity.RIGHT)) == (Gravity.TOP | Gravity.RIGHT)) {
            return 90;
        } else if ((gravity & (Gravity.BOTTOM | Gravity.RIGHT)) == (Gravity.BOTTOM | Gravity.RIGHT)) {
            return 180;
        } else if ((gravity & (Gravity.BOTTOM | Gravity.LEFT)) == (Gravity.BOTTOM | Gravity.LEFT)) {
            return 270;
        }
        return 0;
    }
}
