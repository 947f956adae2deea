/*
 * Base for drawing pen points (FbPointBean) onto a Bitmap. The constructor attaches a canvas and
 * an anti-aliased paint to the bitmap. Subclasses supply computePaperScale to map a paper type to
 * a drawing scale. The scale is computed from the first point seen and cached, and a point's drawn
 * thickness is its real thickness times that scale. lastPoint holds a previous point and reset
 * clears it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

import com.vallenix.android.smartpen.db.FbPointBean;

public abstract class StrokeRenderer {

    public Xfermode srcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    public Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public Canvas canvas;
    public Paint paint;
    public Bitmap bitmap;
    /**
     * 0 means not yet computed. The cache is not cleared by reset, so later points with another
     * paper type reuse the first scale.
     */
    public float cachedScale;

    public FbPointBean lastPoint;

    public StrokeRenderer(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = createCanvas(bitmap);
        paint = createPaint();
    }

    public static Canvas createCanvas(Bitmap bitmap) {
        Canvas canvas = new Canvas();
        // A clear mask of 0 and a set mask of anti-alias plus bitmap filtering turn both flags on
        // for every draw on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(bitmap);
        return canvas;
    }

    public static Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DITHER_FLAG);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        return paint;
    }

    // true when both points lie within 5 units of each other on each axis
    public static boolean isWithinDistance(FbPointBean p0, FbPointBean p1) {
        // Both axes are checked inclusively. (0,0) and (5,5) are within distance, but (0,0) and
        // (5.1,0) are not.
        float offsetX = Math.abs(p0.x - p1.x);
        if (offsetX > 5) {
            return false;
        }

        float offsetY = Math.abs(p0.y - p1.y);
        return !(offsetY > 5);
    }

    public float getScale(FbPointBean point) {
        if (cachedScale != 0f) {
            return cachedScale;
        }
        cachedScale = computePaperScale(point.paper_type);
        return cachedScale;
    }

    public static float computeScale(int paperType, int targetWidth) {
        // Target width 1000 on paper whose width is 200 gives a scale of 5.0.
        return targetWidth * 1f / FbPointBean.getPaperWidth(paperType);
    }

    public void reset() {
        lastPoint = null;
    }

    public abstract float computePaperScale(int paperType);

    public float getScaledThickness(FbPointBean point) {
        return point.getRealThickness() * getScale(point);
    }
}
