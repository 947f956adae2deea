/*
 * Draws value labels for the current and previous data points with an animated fade. showIndex
 * moves the current index into previousIndex and starts two fresh animators: one rising from 0 to
 * 1 for the new label and one falling from 1 to 0 for the old label. draw then renders each label
 * from its own animator's value, so it has to be called from the view's drawing pass while the
 * in-animator invalidates the view on every frame. The label's alpha and a 15dp vertical shift
 * both scale with that value, and the shared Paint is reset before each label is drawn.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

/**
 *  绘制当前点与上一个点的数值标签，带渐显渐隐动画
 */
public class AnimatedLabelDrawer {


    public final Paint paint;

    public final int color;

    public final ChartDataSource provider;

    /**
     * Labels for points whose y is below this value are drawn under the point; all others are
     * drawn above it.
     */
    public final float threshold;

    /**
     * -1 means no label, and drawLabel skips any negative index.
     */
    public int currentIndex = -1;

    public int previousIndex = -1;

    public ValueAnimator inAnimator;

    public ValueAnimator outAnimator;

    public final float textSize;

    public Rect textBounds = new Rect();

    public AnimatedLabelDrawer(Paint paint,
                               ChartDataSource provider,
                               int color,
                               float threshold,
                               float textSize) {
        this.paint = paint;
        this.provider = provider;
        this.color = color;
        this.threshold = threshold;
        this.textSize = textSize;
    }

    /**
     * The first call leaves previousIndex at -1, because there is no earlier current index to
     * move. Only the in-animator redraws the view. Both animators use ValueAnimator's default
     * duration, so the out-animator's frames are painted by the in-animator's invalidations.
     */
    public void showIndex(int index, final View view) {
        if (currentIndex >= 0) {
            previousIndex = currentIndex;
        }
        currentIndex = index;
        inAnimator = ValueAnimator.ofFloat(0, 1f);
        outAnimator = ValueAnimator.ofFloat(1f, 0);
        inAnimator.addUpdateListener(animation -> view.postInvalidate());
        inAnimator.start();
        outAnimator.start();
    }

    public void cancelAnimations() {
        if (inAnimator != null) {
            inAnimator.cancel();
        }
        if (outAnimator != null) {
            outAnimator.cancel();
        }
    }

    public void draw(Canvas canvas, float contentWidth) {
        drawLabel(canvas, contentWidth, currentIndex, inAnimator);
        drawLabel(canvas, contentWidth, previousIndex, outAnimator);
    }

    public final void drawLabel(Canvas canvas, float sourceWidth, int index,
                           ValueAnimator valueAnimator) {
        if (!provider.hasItem(index)) {
            return;
        }
        if (valueAnimator == null || index < 0) {
            return;
        }
        float alpha = (float) valueAnimator.getAnimatedValue();

        float x = provider.getX(index);
        float y = provider.getY(index);
        if (x > sourceWidth) {
            return;
        }
        String label = provider.getTag(index);

        if (TextUtils.isEmpty(label)) {
            return;
        }
        // At alpha 0 the label sits on the point, and at alpha 1 it sits 15dp away. Halfway, at
        // alpha 0.5, the offset is 7.5dp and the color alpha is (int)(0.5 * 255) = 127.
        float verticalOffset = DensityUtils.dp2px(15f) * alpha;

        int labelColor = Color.argb((int) (alpha * 255), Color.red(color), Color.green(color),
                Color.blue(color));
        // reset clears any state left by the other label or by other users of the shared Paint
        // before color, size and bold typeface are applied.
        paint.reset();
        paint.setColor(labelColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.getTextBounds(label, 0, label.length(), textBounds);

        // Below the threshold, the baseline is pushed down by the text height so the label hangs
        // under the point. Otherwise the baseline is moved up by the offset. Both branches center
        // the text horizontally on x.
        if (y < threshold) {
            canvas.drawText(label, x - textBounds.width() / 2f,
                    y + textBounds.height() + verticalOffset, paint);
        } else {
            canvas.drawText(label, x - textBounds.width() / 2f, y - verticalOffset, paint);

        }
    }

}
