/*
 * Renders a Lottie stroke whose paint carries a linear or radial gradient shader. The shader is
 * built from three keyframe animations: colors, start point and end point. The constructor
 * registers this object as an update listener on each animation. draw picks the shader kind by
 * gradientType, takes it from a cache keyed by quantized animation progress, and then lets
 * BaseStrokeContent paint the stroke. A color value callback set through setValueCallback
 * overrides the animated colors inside resolveColors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

// 有两个 case： linearGradient 和 radialGradient
public class GradientStrokeContent extends BaseStrokeContent {
  public final String layerName;
  public final boolean hidden;
  public final GradientType gradientType;

  public final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> startAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> endAnimation;

  @Nullable
  public StaticKeyframeAnimation colorCallback;

  /**
   * The gradient caches are keyed by cacheKey(); this class only adds entries and never removes
   * them.
   */
  public final LongSparseArray2<LinearGradient> linearCache = new LongSparseArray2<>();
  public final LongSparseArray2<RadialGradient> radialCache = new LongSparseArray2<>();
  public final RectF boundsRect = new RectF();
  public final int cacheSteps;

  public GradientStrokeContent(
      LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer,
      com.airbnb.lottie.model.content.a strokeGradient) {
    super(lottieDrawable, layer, strokeGradient.b().toPaintCap(),
        strokeGradient.g().toPaintJoin(), strokeGradient.i(), strokeGradient.k(),
        strokeGradient.m(), strokeGradient.h(), strokeGradient.c());
    this.layerName = strokeGradient.j();
    this.gradientType = strokeGradient.f();
    this.hidden = strokeGradient.n();
    // cacheSteps is the value of lottieDrawable.I().d() divided by 32 and truncated, so 320 gives
    // 10 and 31 gives 0. A value of 0 makes every progress round to 0, so every cacheKey() result
    // is 17.
    cacheSteps = (int) (lottieDrawable.I().d() / 32f);

    colorAnimation = strokeGradient.e().m();
    colorAnimation.addUpdateListener(this);
    layer.i(colorAnimation);

    startAnimation = strokeGradient.l().m();
    startAnimation.addUpdateListener(this);
    layer.i(startAnimation);

    endAnimation = strokeGradient.d().m();
    endAnimation.addUpdateListener(this);
    layer.i(endAnimation);
  }

  @Override
  public <T> void setValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    super.setValueCallback(property, callback);
    if (property == PropertyKeys.COLOR) {
      if (colorCallback != null) {
        host.G(colorCallback);
      }
      if (callback == null) {
        colorCallback = null;
      } else {
        colorCallback = new StaticKeyframeAnimation(callback);
        colorCallback.addUpdateListener(this);
        host.i(colorCallback);
      }
    }
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    getBounds(boundsRect, parentMatrix, false);
    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // The matrix is set on the cached shader itself, so the current parentMatrix replaces whatever
    // an earlier draw set on the same instance.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    // The shader must be on paint before the base class draws, because the base class strokes with
    // this paint.
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  // Cache key built from the rounded progress of the animations
  public final int cacheKey() {
    // Each progress is scaled by cacheSteps and rounded, so nearby progress values share one
    // cached gradient. Zero factors are skipped rather than multiplied, which keeps the hash from
    // collapsing to 0. Example with cacheSteps 10 and progresses 0.44, 0.5 and 0: the steps are 4,
    // 5 and 0, giving 17 * 31 * 4 = 2108, then 2108 * 31 * 5 = 326740.
    int startPointProgress = Math.round(startAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorAnimation.getProgress() * cacheSteps);

    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  public final LinearGradient getLinearGradient() {
    int cacheKey = cacheKey();
    // A cache hit returns without reading any animation value. On a miss, the gradient is built
    // from the current start, end and color values and stored under the same key.
    LinearGradient gradient = linearCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startAnimation.getValue();
    PointF endPoint = endAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    gradient =
        new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
    linearCache.put(cacheKey, gradient);
    return gradient;
  }

  public final RadialGradient getRadialGradient() {
    int cacheKey = cacheKey();
    RadialGradient gradient = radialCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = startAnimation.getValue();
    PointF endPoint = endAnimation.getValue();
    GradientColor gradientColor = colorAnimation.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    // The radius is the distance from the start point to the end point; for example, start (0, 0)
    // and end (3, 4) give r = 5.
    float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
    gradient =
        new RadialGradient(startPoint.x, startPoint.y, r, colors, positions, Shader.TileMode.CLAMP);
    radialCache.put(cacheKey, gradient);
    return gradient;
  }

  /**
   * With a color callback, its Integer array wins. If the lengths match, its values are written
   * into originalColors and that same array is returned. Otherwise a new int array of the
   * callback's length is returned. A null element fails when it is unboxed.
   */
  public final int[] resolveColors(final int[] originalColors) {
    if (colorCallback != null) {
      Integer[] callbackColors = (Integer[]) colorCallback.getValue();
      if (originalColors.length == callbackColors.length) {
        for (int i = 0; i < originalColors.length; i++) {
          originalColors[i] = callbackColors[i];
        }
      } else {
        final int[] newColors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          newColors[i] = callbackColors[i];
        }
        return newColors;
      }
    }
    return originalColors;
  }

  @Override
  public String getName() {
    return layerName;
  }
}
