/*
 * Parses a flat list of numbers into gradient stops: colorCount groups of position, red, green and
 * blue in 0..1, optionally followed by pairs of position and opacity. parse builds opaque color
 * stops from the groups and passes the whole list to mergeAlphaStops, which joins the color and
 * alpha positions with mergeSortedFloats and fills each merged stop through one of the two
 * interpolation methods. colorCount is shared state: -1 means it is derived from the list length,
 * and parse overwrites it both when deriving it and in the single-stop case, so later calls on the
 * same instance reuse that count.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientStops> {
    public int colorCount;

    public GradientColorParser(int i) {
        this.colorCount = i;
    }


    /**
     * 将两个已排序的浮点数数组合并为一个已排序的数组，重复的值只保留一个。
     */
    public static float[] mergeSortedFloats(float[] positionsArray, float[] positionsArray2) {
        if (positionsArray.length == 0) {
            return positionsArray2;
        }
        if (positionsArray2.length == 0) {
            return positionsArray;
        }
        float[] result = new float[positionsArray.length + positionsArray2.length];
        int positions1Index = 0;
        int positions2Index = 0;
        int numDupes = 0;
        for (int resultIndex = 0; resultIndex < result.length; resultIndex++) {
            // An exhausted array yields NaN, and every comparison with NaN is false, so the other
            // array's value is taken.
            float item1 = positions1Index < positionsArray.length ? positionsArray[positions1Index] : Float.NaN;
            float item2 = positions2Index < positionsArray2.length ? positionsArray2[positions2Index] : Float.NaN;
            if (Float.isNaN(item2) || item1 < item2) {
                result[resultIndex] = item1;
                positions1Index += 1;
            } else if (Float.isNaN(item1) || item2 < item1) {
                result[resultIndex] = item2;
                positions2Index += 1;
            } else {
                result[resultIndex] = item1;
                positions1Index += 1;
                positions2Index += 1;
                numDupes += 1;
            }
        }
        if (numDupes == 0) {
            return result;
        } else {
            return Arrays.copyOf(result, result.length - numDupes);
        }
    }


    /**
     * Merges the alpha stops read from {@code rawGradientStops} into the color stops of
     * {@code baseGradientStops}. At each merged position the missing color or alpha value
     * is interpolated from the neighbouring stops.
     */
    public final GradientStops mergeAlphaStops(GradientStops baseGradientStops,
                                               List<Float> rawGradientStops) {
        // Offset of the first alpha value; it is even, so even list indices below are alpha
        // positions and odd ones are opacities.
        int alphaIndex = colorCount * 4;
        // When no values follow the color groups, there are no alpha stops and the base stops are
        // returned unchanged.
        if (rawGradientStops.size() <= alphaIndex) {
            return baseGradientStops;
        }

        float[] positions = baseGradientStops.getPositions();
        int[] colors = baseGradientStops.getColors();

        // Each alpha stop has a position and opacity value.
        int numAlphaStops = (rawGradientStops.size() - alphaIndex) / 2;
        float[] alphaStopPositions = new float[numAlphaStops];
        float[] alphaStops = new float[numAlphaStops];
        int alphaPositionsIndex = 0;
        int alphaStopsIndex = 0;
        for (int alphaSliderIndex = alphaIndex; alphaSliderIndex < rawGradientStops.size(); alphaSliderIndex++) {
            if (alphaSliderIndex % 2 == 0) {
                alphaStopPositions[alphaPositionsIndex] = rawGradientStops.get(alphaSliderIndex);
            } else {
                alphaStops[alphaStopsIndex] = rawGradientStops.get(alphaSliderIndex);
                alphaStopsIndex++;
                alphaPositionsIndex++;
            }
        }

        float[] newPositions = mergeSortedFloats(baseGradientStops.getPositions(), alphaStopPositions);
        int[] newColors = new int[newPositions.length];

        for (int i = 0; i < newPositions.length; i++) {
            float position = newPositions[i];
            int colorIndex = Arrays.binarySearch(positions, position);
            int alphaIndex2 = Arrays.binarySearch(alphaStopPositions, position);
            // A color position keeps its color's RGB and gets an interpolated alpha; any other
            // position takes the alpha stop's opacity and gets RGB interpolated from the color
            // stops.
            if (colorIndex >= 0 && alphaIndex2 <= 0) {
                // This color stop has no corresponding alpha stop.
                newColors[i] = interpolateAlphaWithColor(position, colors[colorIndex], alphaStopPositions, alphaStops);
            } else {
                if (alphaIndex2 < 0) {
                    // Turns binarySearch's -(insertion point) - 1 into the insertion point; e.g.
                    // -3 becomes 2.
                    alphaIndex2 = 1 + alphaIndex2;
                    alphaIndex2 *= -1;
                }
                newColors[i] = interpolateColorWithAlpha(position, alphaStops[alphaIndex2], positions, colors);
            }
        }

        return new GradientStops(newPositions, newColors);
    }


    /**
     * 基于元组中第一个、最后一个或中间的两个 {@code positions} 插值生成一个颜色 {@code value}
     * 并返回 int 值
     */
    public int interpolateColorWithAlpha(float value, float alpha, float[] positions,
                                          int[] colors) {
        // With fewer than two colors, or a value on the first position, colors[0] is returned as
        // is and the alpha argument is not applied.
        if (colors.length < 2 || value == positions[0]) {
            return colors[0];
        }
        for (int i = 1; i < positions.length; i++) {
            // Stops at the first position not below value, or at the last segment; e.g. positions
            // {0, 0.5, 1} and value 0.75 use the segment from 0.5 to 1 with t 0.5.
            if (positions[i] < value && i != positions.length - 1) {
                continue;
            }
            // The clamp makes values outside the segment take the nearer end color instead of
            // extrapolating.
            float t = Math.max(0f, Math.min(1f, (value - positions[i - 1]) / (positions[i] - positions[i - 1])));
            int color0 = colors[i];
            int color1 = colors[i - 1];
            // Opacity in 0..1 becomes 0..255 by truncation; e.g. 0.5 gives 127.
            int a = (int) (alpha * 255);
            int r = ColorBlend.interpolate(t, Color.red(color1), Color.red(color0));
            int g = ColorBlend.interpolate(t, Color.green(color1), Color.green(color0));
            int b = ColorBlend.interpolate(t, Color.blue(color1), Color.blue(color0));
            return Color.argb(a, r, g, b);
        }
        throw new IllegalArgumentException("Unreachable code.");
    }

    public final int interpolateAlphaWithColor(float colorStopPosition, int color, float[] alphaStopPositions, float[] alphaStops) {
        // A single alpha stop, or a position at or before the first alpha stop, takes the first
        // opacity.
        if (alphaStops.length < 2 || colorStopPosition <= alphaStopPositions[0]) {
            return Color.argb((int) (alphaStops[0] * 255), Color.red(color), Color.green(color), Color.blue(color));
        }
        for (int i = 1; i < alphaStopPositions.length; i++) {
            float currentAlphaStopPosition = alphaStopPositions[i];
            // Assume alphaStopPositions and alphaStops have same length
            if (currentAlphaStopPosition < colorStopPosition && i != alphaStopPositions.length - 1) {
                continue;
            }
            final float t, alpha;

            // Reached when the found alpha stop sits on this position or the position lies past
            // the last alpha stop; either way that stop's opacity is used without blending.
            if (alphaStopPositions[i] <= colorStopPosition) { // Alpha stop is at the same position as the color stop.
                alpha = alphaStops[i];
            } else {
                // Fraction between the neighbouring alpha stops; e.g. stops at 0 and 1 with a
                // color at 0.25 give t 0.25.
                t = (colorStopPosition - alphaStopPositions[i - 1]) / (alphaStopPositions[i] - alphaStopPositions[i - 1]);
                alpha = GeometryUtils2.lerpFloat(alphaStops[i - 1], alphaStops[i], t);
            }
            return Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        }
        throw new IllegalArgumentException("Unreachable code.");
    }


    @Override
    public GradientStops parse(JsonReader reader, float scale) throws IOException {
        List<Float> rawGradientStops = new ArrayList<>();
        // isArray records whether the numbers come wrapped in an array, so the matching reader
        // calls run both before and after the loop.
        boolean isArray = reader.A() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.b();
        }
        while (reader.f()) {
            rawGradientStops.add((float) reader.n());
        }

        // Four values starting with 1 become {0, r, g, b, 1, r, g, b}, so the one color spans the
        // whole gradient.
        if (rawGradientStops.size() == 4 && rawGradientStops.get(0) == 1f) {
            // 只有一个颜色停靠点：扩展为位置 0 和 1 处两个相同颜色的停靠点
            rawGradientStops.set(0, 0f);
            rawGradientStops.add(1f);
            rawGradientStops.add(rawGradientStops.get(1));
            rawGradientStops.add(rawGradientStops.get(2));
            rawGradientStops.add(rawGradientStops.get(3));
            colorCount = 2;
        }

        if (isArray) {
            reader.d();
        }

        // Twelve values give three color groups; any values left after the groups are read as
        // alpha pairs.
        if (colorCount == -1) colorCount = rawGradientStops.size() / 4;

        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];

        int r = 0;
        int g = 0;
        int b = 0;
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = rawGradientStops.get(i);
            switch (i % 4) {
                case 0:
                    // 确保位置是单调递增的。
                    if (colorIndex > 0 && positions[colorIndex - 1] >= value) {
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Channels are truncated from 0..1 to 0..255; r and g carry over between
                    // iterations until case 3 packs them with b.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    b = (int) (value * 255);
                    // Alpha is 255 here; mergeAlphaStops replaces it when alpha pairs are present.
                    colors[colorIndex] = Color.argb(255, r, g, b);
            }
        }
        GradientStops gradientStops = new GradientStops(positions, colors);
        return mergeAlphaStops(gradientStops, rawGradientStops);
    }
}
