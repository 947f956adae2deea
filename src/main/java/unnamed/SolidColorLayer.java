/*
 * A Lottie layer that fills a rectangle with one solid colour. The rectangle's size comes from
 * layer.q() and layer.p(), and its colour from layer.o(). drawLayer maps the four corners through
 * the parent matrix and draws them as a closed path. Its alpha combines the colour's alpha, the
 * x.h() opacity value and the parent alpha. A COLOR_FILTER value callback installs a colour filter
 * animation that is applied on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

/**
 * A fill layer.
 */
public class SolidColorLayer extends BaseLayer {
    public final RectF rect = new RectF();
    public final Paint paint = new CompatPaint();

    public final float[] points = new float[8];
    public final Layer layer;
    public final Path path = new Path();
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layer = layer;

        // The paint starts fully transparent; drawLayer sets the real alpha before any drawing.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layer.o());
    }

    @Override
    public void getBounds(RectF bounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(bounds, parentMatrix, applyParents);

        // The bounds written by super are replaced by this rectangle after it is mapped with o.
        rect.set(0, 0, layer.q(), layer.p());
        o.mapRect(rect);
        bounds.set(rect);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(layer.o());
        // The check uses only the colour's own alpha, so such a layer draws nothing whatever its
        // opacity.
        if (alpha == 0) {
            // Layer is completely transparent so no need to draw it;
            return;
        }

        // When x.h() returns null the opacity is taken as 100, meaning fully opaque.
        int opacity = x.h() == null ? 100 : x
                .h()
                .getValue();
        float alphaPercentage = alpha / 255f;
        float opacityPercentage = opacity / 100f;
        // Example: parentAlpha 255, colour alpha 255 and opacity 50 give 1 × (1 × 0.5) × 255 =
        // 127.5, which truncates to 127.
        int finalAlpha = (int) (parentAlpha / 255f * (alphaPercentage * opacityPercentage) * 255);
        paint.setAlpha(finalAlpha);
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (finalAlpha > 0) {
            points[0] = 0;
            points[1] = 0;
            points[2] = layer.q();
            points[3] = 0;
            points[4] = layer.q();
            points[5] = layer.p();
            points[6] = 0;
            points[7] = layer.p();
            // The corners are mapped by hand instead of through the canvas, so the fill takes the
            // parent transform directly.
            parentMatrix.mapPoints(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();

            canvas.drawPath(path, paint);
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        super.addValueCallback(property, callback);
        // Only the colour-filter property is handled here; a null callback removes the filter
        // animation, so no new filter is set on later draws.
        if (property == PropertyKeys.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<ColorFilter, ColorFilter>(callback);
            }
        }
    }
}
