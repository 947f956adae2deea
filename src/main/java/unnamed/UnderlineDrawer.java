/*
 * Draws the underline for a text span recorded by a Recorder inside a UbbView. drawUnderline picks
 * a routine from recorder.getStyle() and passes the rect's left, right and bottom: a regular path
 * wave, a wave with random heights, one of two drawable shapes, or a filled rectangle by default.
 * The two path routines set stroke width and STROKE style on the shared paint and restore both
 * after drawing. The paint colour changes only when the recorder gives a non-zero colour, and it
 * is not restored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.vallenix.android.ubb.R;
import com.vallenix.android.ubb.UbbView;

public class UnderlineDrawer {
    /**
     * Both values are pixel sizes computed once at class load: a 1dp stroke and 4dp of room for
     * wave height.
     */
    public static final int strokeWidth = DensityUtils.dpToPx(1f);
    public static final int waveHeight = DensityUtils.dpToPx(4f);

    public static void drawManualRound(Context context, Canvas canvas, Paint paint, int startX, int startY, int endX, int endY, int strokeWidth) {
        // A 2dp-tall band from startX to endX starting at startY; the drawable paints itself, so
        // the paint's colour does not affect it.
        Rect rect = new Rect(startX, startY, endX, startY + DensityUtils.dpToPx(2f));
        Drawable drawable =
                context.getResources().getDrawable(R.drawable.shape_under_line_round_manual);
        drawable.setBounds(rect);
        drawable.draw(canvas);
    }

    public static void drawRandomWave(Canvas canvas, Paint paint, int startX, int startY, int endX, int endY, int strokeWidth) {
        // The centre line sits 2dp below the midpoint of startY and endY. Example: with 2px per
        // dp, bottom 100 and waveHeight 8, the line lies at (100 + 108) / 2 + 4 = 108.
        startY = (startY + endY) / 2 + DensityUtils.dpToPx(2f);
        int waveWidth = DensityUtils.dpToPx(5f);
        Path path = new Path();
        path.moveTo(startX, startY);
        float originWidth = paint.getStrokeWidth();
        Paint.Style originStyle = paint.getStyle();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Each pass spans four waveWidths: an arc up over the first two and an arc down over the
        // next two, each peak offset by a fresh random amount from 0 to waveHeight / 2.
        // Coordinates are clamped to endX, and the breaks stop once a segment reaches endX.
        while (startX < endX) {
            float heightOffset = (float) Math.random() * (waveHeight / 2f);
            path.quadTo((startX + waveWidth) < endX ? (startX + waveWidth) : endX, startY - heightOffset, Math.min(endX, startX + 2 * waveWidth), startY);
            if (startX + waveWidth >= endX) {
                break;
            }
            // moveTo after each arc starts the next arc as a new contour at the arc's end point.
            path.moveTo(Math.min(startX + waveWidth * 2, endX), startY);
            if (startX + 2 * waveWidth >= endX) {
                break;
            }
            heightOffset = (float) Math.random() * (waveHeight / 2f);
            path.quadTo(Math.min(startX + waveWidth * 3, endX), startY + heightOffset, Math.min(endX, startX + 4 * waveWidth), startY);
            if (startX + 3 * waveWidth >= endX) {
                break;
            }
            path.moveTo(Math.min(startX + waveWidth * 4, endX), startY);
            startX += 4 * waveWidth;
        }
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(originWidth);
        paint.setStyle(originStyle);
    }

    /**
     * A 6dp-tall band whose bottom edge is startY, so it covers the area just above the text's
     * bottom edge.
     */
    public static void drawSmartRound(Context context, Canvas canvas, Paint paint, int startX, int startY, int endX, int endY, int strokeWidth) {
        Rect rect = new Rect(startX, startY - DensityUtils.dpToPx(6f), endX, startY);
        Drawable drawable =  
                context.getResources().getDrawable(R.drawable.shape_under_line_round_smart);
        drawable.setBounds(rect);
        drawable.draw(canvas);
    }

    /**
     * A null recorder draws nothing, and a null or unrecognised style falls through to the solid
     * line, since TextUtils.equals accepts null. Example: for "wave" with rect.bottom 100 and
     * waveHeight 8, drawWave spans y 92 to 100.
     */
    public static void drawUnderline(UbbView ubbView, Canvas canvas, Paint paint, Rect rect, Recorder recorder) {
        if (recorder == null) {
            return;
        }
        if (recorder.getColor() != 0) {
            paint.setColor(recorder.getColor());
        }
        String style = recorder.getStyle();
        if (TextUtils.equals(style, "wave")) {
            drawWave(canvas, paint, rect.left, rect.bottom - waveHeight, rect.right, rect.bottom, strokeWidth);
        } else if (TextUtils.equals(style, "random_wave")) {
            drawRandomWave(canvas, paint, rect.left, rect.bottom, rect.right, rect.bottom + waveHeight, strokeWidth);
        } else if (TextUtils.equals(style, "smart_round")) {
            drawSmartRound(ubbView.getContext(), canvas, paint, rect.left, rect.bottom, rect.right, rect.bottom + waveHeight, strokeWidth);
        } else if (TextUtils.equals(style, "manual_round")) {
            drawManualRound(ubbView.getContext(), canvas, paint, rect.left, rect.bottom, rect.right, rect.bottom + waveHeight, strokeWidth);
        } else {
            // The solid line is a strokeWidth-tall rectangle whose bottom edge is rect.bottom.
            drawSolidLine(canvas, paint, rect.left, rect.bottom - strokeWidth, rect.right, rect.bottom);
        }
    }

    /**
     * finShapeXSize, half of endY - startY, is both the wave's vertical reach and its horizontal
     * step. Example: startY 92 and endY 100 give centre 96 and step 4; the crest has its control
     * point at (startX + 4, 92) and ends at (startX + 8, 96), and the trough has its control point
     * at (startX + 12, 100) and ends at startX + 16.
     */
    public static void drawWave(Canvas canvas, Paint paint, int startX, int startY, int endX, int endY, int strokeWidth) {
        int averageSize = (startY + endY) / 2;
        int finShapeXSize = (endY - startY) / 2;
        Path path = new Path();
        path.moveTo(startX, averageSize);
        float originWidth = paint.getStrokeWidth();
        Paint.Style originStyle = paint.getStyle();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Alternates a crest towards startY and a trough towards endY until endX is passed.
        while (true) {
            int crestX = startX + finShapeXSize;
            // An arc starts only if its control point is within endX, so the wave can end up to
            // one step short of endX or one step past it.
            if (crestX > endX) {
                break;
            }
            int crestEndX = crestX + finShapeXSize;
            path.quadTo(crestX, startY, crestEndX, averageSize);
            if (crestEndX > endX) {
                break;
            }
            path.moveTo(crestEndX, averageSize);
            int troughX = crestEndX + finShapeXSize;
            if (troughX > endX) {
                break;
            }
            startX = troughX + finShapeXSize;
            path.quadTo(troughX, endY, startX, averageSize);
            if (startX > endX) {
                break;
            }
            path.moveTo(startX, averageSize);
        }
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(originWidth);
        paint.setStyle(originStyle);
    }

    public static void drawSolidLine(Canvas canvas, Paint paint, int startX, int startY, int endX, int endY) {
        canvas.drawRect(startX, startY, endX, endY, paint);
    }
}
