/*
 * Parses Lottie keyframe JSON into typed animation values. Each helper chooses a ValueParser and a
 * scale, runs KeyframesParser.parseKeyframes from the reader's current position, and wraps the
 * resulting keyframe list in the matching value class. The shape, point and document parsers, and
 * the float parser when scaling is on, get CurveHasher.getScale(). The gradient, integer, opacity
 * and PointF parsers get 1.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParser2 {
    /**
     * With scaled false the factor is 1.0, so values are kept as read; with true the CurveHasher
     * scale is passed on to KeyframesParser.
     */
    public static AnimatableFloatValue parseFloatKeyframes(JsonReader reader, LottieComposition composition, boolean scaled) throws IOException {
        return new AnimatableFloatValue(
                parseKeyframes(reader, scaled ? CurveHasher.getScale() : 1.0F, composition, FloatParser.INSTANCE));
    }

    /**
     * colorCount is handed to the GradientColorParser, and the keyframes are read without scaling.
     */
    public static GradientColorKeyframeAnimation parseIntegerKeyframes(JsonReader reader, LottieComposition composition, int colorCount) throws IOException {
        return new GradientColorKeyframeAnimation(parseKeyframesUnscaled(reader, composition, new GradientColorParser(colorCount)));
    }

    public static PathKeyframeAnimation2 parseSizeKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new PathKeyframeAnimation2(parseKeyframes(reader, CurveHasher.getScale(), composition, ShapeDataParser.INSTANCE));
    }

    /**
     * The last argument is always false here; only parseTextKeyframes passes true.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale, LottieComposition composition, ValueParser<T> parser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, composition, scale, parser, false);
    }

    /**
     * Shorthand for a scale factor of 1.0 with the same false flag.
     */
    public static <T> List<Keyframe<T>> parseKeyframesUnscaled(JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, composition, 1.0F, valueParser, false);
    }

    public static IntegerKeyframeAnimation parseColorKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new IntegerKeyframeAnimation(parseKeyframesUnscaled(reader, composition, IntegerParser.INSTANCE));
    }

    public static PointKeyframeAnimation2 parsePointKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new PointKeyframeAnimation2(parseKeyframes(reader, CurveHasher.getScale(), composition, PointParser.INSTANCE));
    }

    /**
     * Identical to parseFloatKeyframes with scaling forced on.
     */
    public static AnimatableFloatValue parseDipFloatKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloatKeyframes(reader, composition, true);
    }

    public static MaskOpacity parseScaleKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new MaskOpacity(parseKeyframesUnscaled(reader, composition, OpacityParser.INSTANCE));
    }

    /**
     * The only helper that passes true as the last argument. It pairs that flag with
     * DocumentParser and the CurveHasher scale.
     */
    public static PointKeyframeAnimation parseTextKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new PointKeyframeAnimation(
                KeyframesParser.parseKeyframes(reader, composition, CurveHasher.getScale(), DocumentParser.INSTANCE, true));
    }

    public static ShapeKeyframeAnimator parseStringKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        return new ShapeKeyframeAnimator(parseKeyframesUnscaled(reader, composition, PointFParser.INSTANCE));
    }
}
