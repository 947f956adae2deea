/*
 * Blends two packed ARGB colors. Alpha is interpolated directly, while red, green and blue are
 * converted from sRGB to linear light, mixed there, and converted back before being packed again.
 */
package unnamed;

public class ColorUtils2 {
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        // Equal inputs short-circuit and return the color unchanged for any fraction.
        if (startValue == endValue) {
            return startValue;
        }

        final float startA = ((startValue >> 24) & 0xff) / 255.0f;
        float startR = ((startValue >> 16) & 0xff) / 255.0f;
        float startG = ((startValue >> 8) & 0xff) / 255.0f;
        float startB = (startValue & 0xff) / 255.0f;

        final float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = ((endValue >> 16) & 0xff) / 255.0f;
        float endG = ((endValue >> 8) & 0xff) / 255.0f;
        float endB = (endValue & 0xff) / 255.0f;

        startR = srgbToLinear(startR);
        startG = srgbToLinear(startG);
        startB = srgbToLinear(startB);

        endR = srgbToLinear(endR);
        endG = srgbToLinear(endG);
        endB = srgbToLinear(endB);

        // A fraction of 0 gives the start channel and 1 gives the end channel; values outside 0..1
        // extrapolate and are not clamped here.
        float r = (startR + fraction * (endR - startR));
        float g = (startG + fraction * (endG - startG));
        float b = (startB + fraction * (endB - startB));

        r = linearToSrgb(r) * 255.0f;
        g = linearToSrgb(g) * 255.0f;
        b = linearToSrgb(b) * 255.0f;

        return Math.round((startA + (fraction * (endA - startA))) * 255.0f) << 24 | Math.round(r) << 16 |
                Math.round(g) << 8 | Math.round(b);
    }

    public static float srgbToLinear(float value) {
        // Standard sRGB decoding: a linear segment at or below 0.04045, otherwise the 2.4 power
        // curve. The input is a channel scaled to 0..1.
        return value <= 0.04045f ? (value / 12.92f) : (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) (Math.pow(value, 1.f / 2.4f) * 1.055f - 0.055f);
    }
}
