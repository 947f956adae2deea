/*
 * Draws a Lottie gradient fill. The paths collected in setContents are merged under the parent
 * matrix and filled with a linear or radial shader built from the animated start point, end point
 * and color stops. An optional color filter, blur and drop shadow are then applied. Each animation
 * created here is registered on the layer with this object as listener, so any change invalidates
 * the drawable. Shaders are cached under a key made from quantized animation progress.
 * addValueCallback swaps in runtime overrides, and a gradient-color override clears both caches.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements CanvasDrawer3, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
  @NonNull public final String name;
  public final boolean hidden;
  public final LottieDrawable drawable;

  public final Path path = new Path();
  public final Paint fillPaint = new CompatPaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();
  public final List<PathHolder> pathContents = new ArrayList<>();
  public final GradientType gradientType;
  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  public final BaseKeyframeAnimation<GradientColor, GradientColor> gradientColorsAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
  public final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
  public final BaseLayer layer;
  @Nullable public DropShadowKeyframeAnimation dropShadowAnimation;
  /**
   * Both caches are keyed by computeGradientHash. They are cleared only when a gradient-color
   * callback is installed, so entries for each new progress bucket accumulate.
   */
  public final LongSparseArray2<LinearGradient> linearGradientCache = new LongSparseArray2<>();
  public final LongSparseArray2<RadialGradient> radialGradientCache = new LongSparseArray2<>();
  /**
   * Number of progress buckets: the composition diagonal / 32, truncated. A diagonal of 640 gives
   * 20 buckets, so progress values within about 1/20 of each other can share a key. A diagonal
   * under 32 gives 0, so every key is 17 and a single cached shader is reused.
   */
  public final int cacheSteps;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable public BaseKeyframeAnimation<Float, Float> blurAnimation;
  @Nullable public StaticKeyframeAnimation colorCallbackAnimation;

  /**
   * Remembers the last radius applied, so a new BlurMaskFilter is built only when the radius
   * changes.
   */
  public float previousBlurRadius = 0f;

  public GradientFillContent(
      LottieDrawable lottieDrawable,
      LottieComposition composition,
      BaseLayer layer,
      GradientFill fill) {
    this.layer = layer;
    name = fill.getName();
    hidden = fill.isHidden();
    drawable = lottieDrawable;
    gradientType = fill.getGradientType();

    path.setFillType(fill.getFillType());

    cacheSteps = (int) (composition.getDiagonal() / 32);

    gradientColorsAnimation = fill.getGradientColor().createAnimation();
    // Every animation gets this object as its update listener and is added to the layer, so that
    // the layer drives its progress and its changes reach onValueChanged.
    gradientColorsAnimation.addUpdateListener(this);
    layer.addAnimation(gradientColorsAnimation);

    BaseKeyframeAnimation<Integer, Integer> opacityAnimation = fill.getOpacity().createAnimation();
    this.opacityAnimation = opacityAnimation;
    this.opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    BaseKeyframeAnimation<PointF, PointF> startPointAnimation = fill.getStartPoint().createAnimation();
    this.startPointAnimation = startPointAnimation;
    this.startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    BaseKeyframeAnimation<PointF, PointF> endPointAnimation = fill.getEndPoint().createAnimation();
    this.endPointAnimation = endPointAnimation;
    this.endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);

    // Blur animates only when the layer carries a blur effect. Otherwise blurAnimation stays null
    // until a BLUR_RADIUS callback creates one.
    if (layer.getBlurEffect() != null) {
      blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }

    if (layer.getDropShadowEffect() != null) {
      // While this stays null, the drop-shadow branches of addValueCallback do nothing.
      dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer, layer.getDropShadowEffect());
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Keeps only the PathHolder entries from contentsAfter and ignores contentsBefore. Each call
    // appends to pathContents rather than resetting it.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathHolder) {
        pathContents.add((PathHolder) content);
      }
    }
  }

  @Override
  public void drawRect(RectF rect, Matrix matrix, boolean isAncestorInvalidated) {
    // Rebuilds the shared path under the given matrix so the bounds come out in that space.
    // drawOnCanvas rebuilds the same path before it draws, so the two methods don't interfere.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), matrix);
    }
    path.computeBounds(rect, false);

    // Add padding to account for rounding errors.
    rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
  }

  /**
   * When a GRADIENT_COLOR callback is installed, its colors replace the stock ones. An
   * equal-length array is overwritten in place; any other length gets a new array. For example, 3
   * stock colors and a 2-color override return a new 2-element array.
   */
  public final int[] applyDynamicColors(int[] colors) {
    @Nullable StaticKeyframeAnimation colorCallbackAnimation = this.colorCallbackAnimation;
    if (colorCallbackAnimation != null) {
      Integer[] dynamicColors = (Integer[]) colorCallbackAnimation.getValue();
      if (colors.length == dynamicColors.length) {
        // Fill in the existing colors array.
        for (int i = 0; i < colors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      } else {
        // Allocate a new array.
        colors = new int[dynamicColors.length];
        for (int i = 0; i < dynamicColors.length; i++) {
          colors[i] = dynamicColors[i];
        }
      }
    }
    return colors;
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    // Properties are matched by identity against the PropertyKeys constants. Unmatched properties,
    // and drop-shadow properties when no drop shadow exists, are ignored without error.
    if (property == PropertyKeys.OPACITY) {
      opacityAnimation.setValueCallback((ValueCallback2<Integer>) callback);
    } else if (property == PropertyKeys.COLOR_FILTER) {
      // The previous override is removed from the layer first, so at most one stays registered. A
      // null callback only clears it.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new StaticKeyframeAnimation<>((ValueCallback2<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == PropertyKeys.GRADIENT_COLOR) {
      if (colorCallbackAnimation != null) {
        layer.removeAnimation(colorCallbackAnimation);
      }

      if (callback == null) {
        colorCallbackAnimation = null;
      } else {
        // Cached shaders hold the old colors, and the cache key depends only on progress, not on
        // colors. The caches must therefore be emptied, or stale gradients would keep being drawn.
        linearGradientCache.clear();
        radialGradientCache.clear();
        colorCallbackAnimation = new StaticKeyframeAnimation<>(callback);
        colorCallbackAnimation.addUpdateListener(this);
        layer.addAnimation(colorCallbackAnimation);
      }
    } else if (property == PropertyKeys.BLUR_RADIUS) {
      // An existing blur animation takes the callback in place. Otherwise a static animation is
      // created, which lets blur be added to a layer that has no blur effect.
      if (blurAnimation != null) {
        blurAnimation.setValueCallback((ValueCallback2<Float>) callback);
      } else {
        blurAnimation = new StaticKeyframeAnimation<>((ValueCallback2<Float>) callback);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    } else if (property == PropertyKeys.DROP_SHADOW_COLOR && dropShadowAnimation != null) {
      dropShadowAnimation.setColorCallback((ValueCallback2<Integer>) callback);
    } else if (property == PropertyKeys.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
      dropShadowAnimation.setOpacityCallback((ValueCallback2<Integer>) callback);
    } else if (property == PropertyKeys.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
      dropShadowAnimation.setDirectionCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
      dropShadowAnimation.setDistanceCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
      dropShadowAnimation.setRadiusCallback((ValueCallback2<Float>) callback);
    }
  }

  @Override
  public void drawOnCanvas(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    TraceUtils.beginSection("GradientFillContent#draw");

    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(pathContents.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    // Every gradient type other than LINEAR takes the radial branch.
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }

    // The gradient points are in the fill's own space while the path has been transformed, so the
    // parent matrix is set as the shader's local matrix to line the two up.
    shader.setLocalMatrix(parentMatrix);
    fillPaint.setShader(shader);

    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter(colorFilterAnimation.getValue());
    }

    if (blurAnimation != null) {
      float blurRadius = blurAnimation.getValue();
      // A radius of zero removes the mask. A non-zero radius equal to the previous one keeps the
      // existing filter instead of allocating a new one each frame.
      if (blurRadius == 0f) {
        fillPaint.setMaskFilter(null);
      } else if (blurRadius != previousBlurRadius) {
        BlurMaskFilter blur = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        fillPaint.setMaskFilter(blur);
      }

      previousBlurRadius = blurRadius;
    }

    if (dropShadowAnimation != null) {
      dropShadowAnimation.applyTo(fillPaint);
    }

    // Combines parent alpha (0..255) with opacity (0..100). For example, parentAlpha 255 and
    // opacity 50 give (1.0 * 50 / 100) * 255 = 127.5, which the int cast truncates to 127.
    // Clamping keeps out-of-range results within paint limits.
    int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    fillPaint.setAlpha(GeometryUtils2.clampInt(alpha, 0, 255));

    canvas.drawPath(path, fillPaint);

    TraceUtils.endSection("GradientFillContent#draw");
  }

  /**
   * Each of the three progresses is rounded to a cacheSteps bucket. Zero buckets are skipped
   * rather than multiplied in. For example, start 2, end 0 and color 3 give 17*31*2*31*3 = 98022,
   * and all three at zero leave 17.
   */
  public final int computeGradientHash() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(gradientColorsAnimation.getProgress() * cacheSteps);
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

  /**
   * Returns the cached shader for the current key if there is one. Otherwise it builds a CLAMP
   * linear gradient from the start point to the end point and caches it.
   */
  public final LinearGradient createLinearGradient() {
    int hash = computeGradientHash();
    LinearGradient gradient = linearGradientCache.get(hash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = gradientColorsAnimation.getValue();
    gradient = new LinearGradient(
        startPoint.x,
        startPoint.y,
        endPoint.x,
        endPoint.y,
        applyDynamicColors(gradientColor.getColors()),
        gradientColor.getPositions(),
        Shader.TileMode.CLAMP);

    linearGradientCache.insert(hash, gradient);
    return gradient;
  }

  public final RadialGradient createRadialGradient() {
    int hash = computeGradientHash();
    RadialGradient gradient = radialGradientCache.get(hash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = startPointAnimation.getValue();
    PointF endPoint = endPointAnimation.getValue();
    GradientColor gradientColor = gradientColorsAnimation.getValue();
    int[] colors = applyDynamicColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    // The radius is the distance from start to end; for example, (0,0) to (3,4) gives 5. Android's
    // RadialGradient rejects a radius that isn't positive, so a zero distance becomes 0.001.
    float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
    gradient = new RadialGradient(startPoint.x, startPoint.y, r <= 0 ? 0.001f : r, colors,
        positions, Shader.TileMode.CLAMP);
    radialGradientCache.insert(hash, gradient);
    return gradient;
  }

  @Override
  public void onValueChanged() {
    // Any animation change invalidates the whole drawable, which triggers a redraw.
    drawable.invalidateSelf();
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth,
                             List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    GeometryUtils2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }
}
