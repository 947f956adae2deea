package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * Builds a star or polygon path from animated properties and caches it until any of them changes.
 */
public class PolystarContent implements PathHolder, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {

  public final Path path = new Path();
  public final String name;
  public final LottieDrawable drawable;
  public final PolystarShape.Type polystarType;
  public final BaseKeyframeAnimation<?, Float> outerRadius;
  public final BaseKeyframeAnimation<?, Float> outerRoundness;
  public final BaseKeyframeAnimation<?, Float> rotation;
  public final BaseKeyframeAnimation<?, PointF> position;
  @Nullable public final BaseKeyframeAnimation<?, Float> innerRadius;
  @Nullable public final BaseKeyframeAnimation<?, Float> innerRoundness;
  public final boolean hidden;
  public final boolean reversed;

  public final BaseKeyframeAnimation<?, Float> pointCount;

  public final CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();
  public boolean pathCached;

  /**
   * Inner radius and inner roundness exist only for STAR. For polygons they stay null, and callers
   * must check for that.
   */
  public PolystarContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, PolystarShape polystarShape) {
    this.drawable = lottieDrawable;
    this.name = polystarShape.d();
    this.polystarType = polystarShape.j();
    this.hidden = polystarShape.k();
    this.reversed = polystarShape.l();

    pointCount = polystarShape.g().m();
    position = polystarShape.h().m();
    rotation = polystarShape.i().m();
    outerRadius = polystarShape.e().m();
    outerRoundness = polystarShape.f().m();
    if (polystarType == PolystarShape.Type.STAR) {
      innerRadius = polystarShape.b().m();
      innerRoundness = polystarShape.c().m();
    } else {
      innerRadius = null;
      innerRoundness = null;
    }

    layer.i(pointCount);
    layer.i(position);
    layer.i(rotation);
    layer.i(outerRadius);
    layer.i(outerRoundness);
    if (polystarType == PolystarShape.Type.STAR) {
      layer.i(innerRadius);
      layer.i(innerRoundness);
    }
    // Listening on every animation makes any keyframe change clear the cached path.
    pointCount.addUpdateListener(this);
    position.addUpdateListener(this);
    rotation.addUpdateListener(this);
    outerRadius.addUpdateListener(this);
    outerRoundness.addUpdateListener(this);
    if (polystarType == PolystarShape.Type.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundness.addUpdateListener(this);
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only SIMULTANEOUSLY trim paths that come before this content are applied. Registering as
    // their listener makes trim changes rebuild the path.
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          trimPathContent.addTrimPath(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
    // Inner-radius and inner-roundness callbacks are silently ignored for polygons, because those
    // animations are null.
    if (property == PropertyKeys.POLYSTAR_POINTS) {
      pointCount.setValueCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.POLYSTAR_ROTATION) {
      rotation.setValueCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.POSITION) {
      position.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == PropertyKeys.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.POLYSTAR_OUTER_RADIUS) {
      outerRadius.setValueCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.POLYSTAR_INNER_ROUNDEDNESS && innerRoundness != null) {
      innerRoundness.setValueCallback((ValueCallback2<Float>) callback);
    } else if (property == PropertyKeys.POLYSTAR_OUTER_ROUNDEDNESS) {
      outerRoundness.setValueCallback((ValueCallback2<Float>) callback);
    }
  }

  @Override
  public Path getPath() {
    // The cached path is reused until invalidate runs. A hidden shape yields an empty path, which
    // is cached as well.
    if (pathCached) {
      return path;
    }

    path.reset();

    if (hidden) {
      pathCached = true;
      return path;
    }

    switch (polystarType) {
      case STAR:
        createStarPath();
        break;
      case POLYGON:
        createPolygonPath();
        break;
      default:
        break;
    }

    path.close();

    // Trims run on the finished, closed outline.
    trimPathContent.apply(path);

    pathCached = true;
    return path;
  }

  /**
   * Worked example: 5 points gives 72° per point and 10 vertices alternating between the radii.
   * 5.5 points gives about 65.45° per point, a start shifted by about 16.36°, 12 vertices, and a
   * last point at the radius midway between inner and outer.
   */
  public final void createStarPath() {
    float points = pointCount.getValue();

    double currentAngle = rotation == null ? 0d : rotation.getValue();
    // Start on the top instead of to the right.
    currentAngle -= 90;
    // Angles are in degrees until this conversion. Everything after it works in radians.
    currentAngle = Math.toRadians(currentAngle);

    // If the number of points is not a whole number, we need to interpolate between two different-sized outer/inner point radii.
    // |fractionalPoints| is in the range [0, 1).
    float fractionalPoints = points - (int) points;

    float anglePerPoint = (float) ((2 * Math.PI) / points);
    // Reversing flips the winding direction without moving the start point.
    if (reversed) {
      anglePerPoint *= -1f;
    }

    // If the number of points is not a whole number, we start with the outer radius or the inner radius.
    // In some cases, this initial point can be the size of the outer radius or the inner radius.
    // We can accomplish this using anglePerPoint and fractionalPoints.
    float halfWayThroughAnglePerPoint = anglePerPoint / 2;
    if (fractionalPoints != 0) {
      currentAngle += halfWayThroughAnglePerPoint * (1 - fractionalPoints);
    }

    float outerRadius = this.outerRadius.getValue();
    // Valid only for STAR, where innerRadius is non-null.
    float innerRadius = this.innerRadius.getValue();
    // Roundness is stored as a percentage. Dividing by 100 gives a 0 to 1 fraction.
    float innerRoundness = this.innerRoundness != null ? this.innerRoundness.getValue() / 100f : 0f;
    float outerRoundness = this.outerRoundness != null ? this.outerRoundness.getValue() / 100f : 0f;

    float partialPointRadius = 0;
    float startPointX;
    float startPointY;
    // If there are remaining fractional points (determined above when we checked if points != ceil(points)),
    // we need to calculate the size of this point. This is a weighted combination of the inner and outer
    // radius depending on how many points are left.
    if (fractionalPoints != 0) {
      // Linear blend between the radii. For example, inner 10, outer 20 and fraction 0.25 give
      // 12.5.
      partialPointRadius = innerRadius + (outerRadius - innerRadius) * fractionalPoints;
      startPointX = (float) (partialPointRadius * Math.cos(currentAngle));
      startPointY = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(startPointX, startPointY);
      currentAngle += anglePerPoint * fractionalPoints / 2f;
    } else {
      startPointX = (float) (outerRadius * Math.cos(currentAngle));
      startPointY = (float) (outerRadius * Math.sin(currentAngle));
      path.moveTo(startPointX, startPointY);
      currentAngle += halfWayThroughAnglePerPoint;
    }

    // Two vertices per point, one inner and one outer, counting a partial point as whole.
    double numPoints = Math.ceil(points) * 2;
    // The start vertex is on the outer radius or the partial radius, so the first vertex drawn is
    // inner.
    boolean shouldUseOuterValue = false;
    for (int i = 0; i < numPoints; i++) {
      float radius = shouldUseOuterValue ? outerRadius : innerRadius;
      float dTheta = halfWayThroughAnglePerPoint;
      // If this is the last point then it needs to be the partial point with a distance of partialPointRadius.
      if (partialPointRadius != 0 && i == numPoints - 2) {
        // The step into the final, partial point is shortened in proportion to the fraction.
        dTheta = anglePerPoint * fractionalPoints / 2;
      }
      // The last vertex sits at the partial radius, which closes the outline back onto the start
      // point.
      if (partialPointRadius != 0 && i == numPoints - 1) {
        radius = partialPointRadius;
      }

      float x = (float) (radius * Math.cos(currentAngle));
      float y = (float) (radius * Math.sin(currentAngle));

      // Canvas doesn't have an arc to method which makes this harder.
      if (innerRoundness == 0 && outerRoundness == 0) {
        path.lineTo(x, y);
      } else {
        // Calculate the tangential angle.
        // It's the normal angle minus 90 degrees.
        double cp1Theta = ((float) (Math.atan2(startPointY, startPointX) - Math.PI / 2f));
        // The tangent direction at a vertex is its polar angle minus 90°.
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);

        double cp2Theta = ((float) (Math.atan2(y, x) - Math.PI / 2f));
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // How close to the circle the control points for the line. A bigger number means the curve is more like the circle.
        float cp1Roundness =
            (shouldUseOuterValue ? innerRadius : outerRadius) * (shouldUseOuterValue ? innerRoundness : outerRoundness) *
                0.47829f;
        // cp1 belongs to the previous vertex, so it takes the opposite radius and roundness from
        // the current one. cp2 uses the current vertex's own values.
        float cp1Px = cp1Roundness * cp1Dx;
        float cp1Py = cp1Roundness * cp1Dy;
        float cp2Roundness =
            (shouldUseOuterValue ? outerRadius : innerRadius) * (shouldUseOuterValue ? outerRoundness : innerRoundness) *
                0.47829f;
        float cp2Px = cp2Roundness * cp2Dx;
        float cp2Py = cp2Roundness * cp2Dy;

        // If this is a partial point, you need to scale the tangent control points according to the fractional points.
        // This gradually scales the control point to zero as fractionalPoints gets closer to 0.
        if (fractionalPoints != 0) {
          // Shrinks the tangents at both ends of the partial point, so a tiny fraction gives
          // almost no curve.
          if (i == 0) {
            cp1Px *= fractionalPoints;
            cp1Py *= fractionalPoints;
          } else if (i == numPoints - 1) {
            cp2Px *= fractionalPoints;
            cp2Py *= fractionalPoints;
          }
        }
        path.cubicTo(startPointX - cp1Px, startPointY - cp1Py, x + cp2Px, y + cp2Py, x, y);
      }

      startPointX = x;
      startPointY = y;
      currentAngle += dTheta;
      shouldUseOuterValue = !shouldUseOuterValue;
    }

    PointF position = this.position.getValue();
    // The path is built around the origin and then moved to the animated position.
    path.offset(position.x, position.y);
    path.close();
  }

  public final void createPolygonPath() {
    // Fractional point counts are floored, so 5.7 draws a pentagon.
    int points = (int) Math.floor(pointCount.getValue());

    double currentAngle = rotation == null ? 0d : rotation.getValue();
    // Start on the top instead of to the right.
    currentAngle -= 90;
    currentAngle = Math.toRadians(currentAngle);

    // For example, 6 points are 60° apart.
    double anglePerPoint = (float) ((2 * Math.PI) / points);

    float roundedness = outerRoundness.getValue() / 100f;
    float outerRadius = this.outerRadius.getValue();

    double initialPointX = outerRadius * Math.cos(currentAngle);
    double initialPointY = outerRadius * Math.sin(currentAngle);
    path.moveTo((float) initialPointX, (float) initialPointY);
    // The loop makes points steps. The last one lands back on the start angle plus 360°, closing
    // the polygon.
    currentAngle += anglePerPoint;

    float nextPointX;
    float nextPointY;
    float previousPointX = (float) initialPointX;
    float previousPointY = (float) initialPointY;

    // Loop through the remaining points.
    for (int i = 0; i < Math.ceil(points); i++) {
      nextPointX = (float) (outerRadius * Math.cos(currentAngle));
      nextPointY = (float) (outerRadius * Math.sin(currentAngle));

      // Canvas doesn't have an arc to method which makes this harder.
      if (roundedness != 0) {
        double cp1Theta = (float) (Math.atan2(previousPointY, previousPointX) - Math.PI / 2f);

        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);

        double cp2Theta = (float) (Math.atan2(nextPointY, nextPointX) - Math.PI / 2f);

        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // The control points extend a quarter of the radius, scaled by roundedness, along each
        // vertex's tangent.
        float cp1Roundedness = roundedness * outerRadius * 0.25f;
        float cp2Roundedness = roundedness * outerRadius * 0.25f;

        float cp1Px = previousPointX - cp1Roundedness * cp1Dx;
        float cp1Py = previousPointY - cp1Roundedness * cp1Dy;
        float cp2Px = nextPointX + cp2Roundedness * cp2Dx;
        float cp2Py = nextPointY + cp2Roundedness * cp2Dy;

        path.cubicTo(cp1Px, cp1Py, cp2Px, cp2Py, nextPointX, nextPointY);
      } else {
        path.lineTo(nextPointX, nextPointY);
      }

      previousPointX = nextPointX;
      previousPointY = nextPointY;
      currentAngle += anglePerPoint;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  /**
   * Clears the cache and asks the drawable to redraw, so the next getPath rebuilds the path.
   */
  public final void invalidate() {
    pathCached = false;
    drawable.invalidateSelf();
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    GeometryUtils2.addMatchingKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }
}
