/*
 * Reads one Lottie keyframe from a JSON stream and turns its easing data into Android Interpolator
 * objects, sharing them through a weakly referenced cache. parseKeyframe picks one of three
 * readers from the multiDimensional and spatial flags. The two timed readers collect the start
 * frame, values, easing control points, hold flag and path tangents, then choose an interpolator
 * and build the Keyframe. createInterpolator bounds and hashes the control points, reuses a cached
 * curve when it can, and otherwise builds one through PathInterpolatorFactory. The cache is a
 * static IntKeyCache, guarded by the class lock and created on the first lookup.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

  /**
   * Positions in this list pair with the switch cases in both timed readers: t is case 0 (start
   * frame), s and e are 1 and 2 (values), o and i are 3 and 4 (easing points), h is 5 (hold), and
   * to and ti are 6 and 7 (path tangents).
   */
  public static JsonReader.a KEYFRAME_NAMES = JsonReader.a.a("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * In the split-tangent point loops, x pairs with case 0 and y with case 1.
   */
  public static JsonReader.a POINT_NAMES = JsonReader.a.a("x", "y");

  /**
   * Stays null until getInterpolatorCache first runs; the values are weak references, so a cached
   * curve can vanish and then has to be rebuilt.
   */
  @Nullable
  public static IntKeyCache<WeakReference<Interpolator>> interpolatorCache;

  /**
   * One shared instance serves hold frames and frames that lack a full pair of control points.
   */
  public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean multiDimensional, boolean spatial) throws IOException {
    if (multiDimensional && spatial) {
      return parseKeyframeWithSplitTangents(composition, reader, scale, valueParser);
    } else if (multiDimensional) {
      return parseKeyframeWithTangents(composition, reader, scale, valueParser);
    } else {
      // With neither flag set, a single value is read with no frame, easing or tangents, and
      // composition is not used.
      return parseStaticKeyframe(reader, scale, valueParser);
    }
  }

  public static <T> Keyframe<T> parseStaticKeyframe(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
    T value = valueParser.parse(reader, scale);
    return new Keyframe<>(value);
  }

  public static <T> Keyframe<T> parseKeyframeWithTangents(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
    T startValue = null;
    T endValue = null;
    float startFrame = 0f;
    Interpolator interpolator = null;
    boolean hold = false;

    PointF cp1 = null;
    PointF cp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.c();
    while (reader.f()) {
      switch (reader.C(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.n();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Easing points are read with scale 1f, not the keyframe scale, unlike the path tangents
          // in cases 6 and 7.
          cp1 = PointParser.parsePoint(reader, 1f);
          break;
        case 4:
          cp2 = PointParser.parsePoint(reader, 1f);
          break;
        case 5:
          // Only a value of exactly 1 marks a hold frame; any other number leaves interpolation
          // on.
          hold = reader.p() == 1;
          break;
        case 6:
          pathCp1 = PointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PointParser.parsePoint(reader, scale);
          break;
        default:
          reader.E();
      }
    }
    reader.e();

    // A hold frame keeps its start value for the whole span. The end value is therefore
    // overwritten with the start value, and the linear interpolator is used whatever control
    // points were read.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else {
      // Both easing points are needed; if either o or i is absent, the frame falls back to linear.
      if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }
    }
    Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }

  public static <T> Keyframe<T> parseKeyframeWithSplitTangents(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
    T startValue = null;
    T endValue = null;
    float startFrame = 0f;
    boolean hold = false;
    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;
    Interpolator interpolator = null;

    PointF tempOutPoint = null;
    PointF tempInPoint = null;
    PointF outXPoint = null;
    PointF outYPoint = null;
    PointF inXPoint = null;
    PointF inYPoint = null;

    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.c();
    while (reader.f()) {
      switch (reader.C(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.n();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // In object form, x and y may each be a bare number or one or two numbers. The first
          // numbers form the x-dimension point and the second ones form the y-dimension point. For
          // o = {x: [0.2, 0.4], y: [0.1, 0.3]}, outXPoint is (0.2, 0.1) and outYPoint is (0.4,
          // 0.3).
          if (reader.A() == JsonReader.Token.BEGIN_OBJECT) {
            reader.c();

            float outX = 0;
            float outX2 = 0;
            float outY = 0;
            float outY2 = 0;

            while (reader.f()) {
              switch (reader.C(POINT_NAMES)) {
                case 0:
                  if (reader.A() == JsonReader.Token.NUMBER) {
                    // A bare number serves both dimensions.
                    outX = outX2 = (float) reader.n();
                  } else {
                    reader.b();
                    outX = (float) reader.n();
                    if (reader.A() == JsonReader.Token.NUMBER) {
                      outX2 = (float) reader.n();
                    } else {
                      // When only one number is present, the y-dimension copy repeats it.
                      outX2 = outX;
                    }
                    reader.d();
                  }
                  break;
                case 1:
                  if (reader.A() == JsonReader.Token.NUMBER) {
                    outY = outY2 = (float) reader.n();
                  } else {
                    reader.b();
                    outY = (float) reader.n();
                    if (reader.A() == JsonReader.Token.NUMBER) {
                      outY2 = (float) reader.n();
                    } else {
                      outY2 = outY;
                    }
                    reader.d();
                  }
                  break;
                default:
                  reader.E();
              }
            }
            outXPoint = new PointF(outX, outY);
            outYPoint = new PointF(outX2, outY2);
            reader.e();
          } else {
            // Any other form is read as one point for both dimensions, using the keyframe scale.
            tempOutPoint = PointParser.parsePoint(reader, scale);
          }
          break;
        case 4:
          if (reader.A() == JsonReader.Token.BEGIN_OBJECT) {
            reader.c();

            float inX = 0;
            float inX2 = 0;
            float inY = 0;
            float inY2 = 0;

            while (reader.f()) {
              switch (reader.C(POINT_NAMES)) {
                case 0:
                  if (reader.A() == JsonReader.Token.NUMBER) {
                    inX = inX2 = (float) reader.n();
                  } else {
                    reader.b();
                    inX = (float) reader.n();
                    if (reader.A() == JsonReader.Token.NUMBER) {
                      inX2 = (float) reader.n();
                    } else {
                      inX2 = inX;
                    }
                    reader.d();
                  }
                  break;
                case 1:
                  if (reader.A() == JsonReader.Token.NUMBER) {
                    inY = inY2 = (float) reader.n();
                  } else {
                    reader.b();
                    inY = (float) reader.n();
                    if (reader.A() == JsonReader.Token.NUMBER) {
                      inY2 = (float) reader.n();
                    } else {
                      inY2 = inY;
                    }
                    reader.d();
                  }
                  break;
                default:
                  reader.E();
              }
            }
            inXPoint = new PointF(inX, inY);
            inYPoint = new PointF(inX2, inY2);
            reader.e();
          } else {
            tempInPoint = PointParser.parsePoint(reader, scale);
          }
          break;
        case 5:
          hold = reader.p() == 1;
          break;
        case 6:
          pathCp1 = PointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PointParser.parsePoint(reader, scale);
          break;
        default:
          reader.E();
      }
    }
    reader.e();

    // Precedence is hold, then a plain o/i pair, then the four split points, then linear. If one
    // of o and i uses object form and the other a plain point, neither pair is complete, so the
    // frame is linear.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (tempOutPoint != null && tempInPoint != null) {
      interpolator = createInterpolator(tempOutPoint, tempInPoint);
    } else if (outXPoint != null && outYPoint != null && inXPoint != null && inYPoint != null) {
      // Separate interpolators for the x and y dimensions.
      xInterpolator = createInterpolator(outXPoint, inXPoint);
      yInterpolator = createInterpolator(outYPoint, inYPoint);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }
    Keyframe<T> keyframe;
    // Both split interpolators exist only when the four-point branch ran; every other branch set
    // interpolator instead.
    if (xInterpolator != null && yInterpolator != null) {
      keyframe = new Keyframe<T>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
    } else {
      keyframe = new Keyframe<T>(composition, startValue, endValue, interpolator, startFrame, null);
    }
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }

  public static Interpolator createInterpolator(PointF controlPoint1, PointF controlPoint2) {
    // Each coordinate goes through pea.b with -1 and 1 for x and with -100 and 100 for y. The
    // passed PointF objects are rewritten in place, so callers hold the new values afterwards.
    controlPoint1.x = pea.b(controlPoint1.x, -1f, 1f);
    controlPoint1.y = pea.b(controlPoint1.y, -100f, 100f);
    controlPoint2.x = pea.b(controlPoint2.x, -1f, 1f);
    controlPoint2.y = pea.b(controlPoint2.y, -100f, 100f);
    // The hash of the four adjusted coordinates is the cache key.
    int hash = CurveHasher.hashFor(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);

    Interpolator interpolator = null;
    // With async updates enabled, the cache is bypassed for both reading and writing, and every
    // call builds a new interpolator.
    WeakReference<Interpolator> ref = LottieGlobals.isAsyncUpdatesEnabled() ? null : getCachedInterpolator(hash);
    if (ref != null) {
      interpolator = ref.get();
    }
    // A cache hit whose weak reference was cleared counts as a miss, and the curve is rebuilt.
    if (ref == null || interpolator == null) {
      try {
        interpolator = PathInterpolatorFactory.create(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
      } catch (IllegalArgumentException ex) {
        // Retry with clamped control points.
        if ("The Path cannot loop back on itself.".equals(ex.getMessage())) {
          // The retry keeps the first x at most 1 and the second x at least 0. For points (0.4,
          // 0.5) and (-0.3, 0.8), the retry uses 0 as the second x.
          interpolator = PathInterpolatorFactory.create(Math.min(controlPoint1.x, 1f), controlPoint1.y, Math.max(controlPoint2.x, 0), controlPoint2.y);
        } else {
          // Any other IllegalArgumentException gives a fresh LinearInterpolator, which is then
          // cached like a built curve.
          interpolator = new LinearInterpolator();
        }
      }
      if (!LottieGlobals.isAsyncUpdatesEnabled()) {
        try {
          // This runs only when async updates are off, the same condition under which
          // getCachedInterpolator ran above, so interpolatorCache already exists when put reaches
          // it.
          cacheInterpolator(hash, new WeakReference<>(interpolator));
        } catch (ArrayIndexOutOfBoundsException e) {
          // Ignored; the interpolator is still returned, just not cached.
        }
      }
    }
    return interpolator;
  }

  @Nullable
  public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
    // Goes through getInterpolatorCache, so the first lookup also creates the cache while holding
    // the class lock.
    synchronized (KeyframeParser.class) {
      return getInterpolatorCache().get(hash);
    }
  }

  public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    synchronized (KeyframeParser.class) {
      // Uses the field directly, so it depends on an earlier getCachedInterpolator call having
      // created the cache.
      interpolatorCache.put(hash, interpolator);
    }
  }

  /**
   * Not synchronized itself; in this code it is called only from inside the class lock in
   * getCachedInterpolator.
   */
  public static IntKeyCache<WeakReference<Interpolator>> getInterpolatorCache() {
    if (interpolatorCache == null) {
      interpolatorCache = new IntKeyCache<>();
    }
    return interpolatorCache;
  }
}
