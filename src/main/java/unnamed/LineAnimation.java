/*
 * Animation that fades a line's paint alpha between two values; drawing is separate, done by
 * drawLine onto a caller's canvas with that same paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {

    public PointF position;
    public PointF startPoint;
    public PointF endPoint;
    public float startAlpha;
    public float endAlpha;
    public float startOffset;

    public Paint linePaint;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Interpolate alpha
        float alpha = startAlpha + ((endAlpha - startAlpha) * interpolatedTime);
        // Example: startAlpha 0.2 and endAlpha 1 at interpolatedTime 0.5 give 0.6, which
        // applyAlpha sets on the paint as (int)(0.6 * 255) = 153.
        applyAlpha(alpha);
    }

    public void randomizeStartOffset(int maxOffset) {
        // nextInt throws unless maxOffset is positive, and the next line turns its 0..maxOffset-1
        // result into 1..maxOffset; with maxOffset 10, a draw of 0 gives 10 and a draw of 9 gives
        // 1.
        startOffset = new Random().nextInt(maxOffset);
        startOffset = -startOffset + maxOffset;
    }

    public void startFade(float startAlpha, float endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        // Only stores the fade range and starts; linePaint must be set before the animation runs,
        // because each frame writes its alpha.
        super.start();
    }

    public void drawLine(Canvas canvas) {
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, linePaint);
    }

    public void applyAlpha(float alpha) {
        linePaint.setAlpha((int)(alpha * 255));
    }

}
