/*
 * Converts between ARGB colors and CAM16 appearance values and searches for displayable colors by
 * hue, chroma and L*. fromArgbWith runs the forward model: linear RGB, XYZ, white-point scaling,
 * compressed responses, then lightness, chroma, hue and UCS coordinates. toArgbWith runs it
 * backwards from lightness, chroma and hue, and fromJchWith fills the other fields straight from
 * J, chroma and hue. findColorByLightness bisects J for a target L*, and solveToArgbWith bisects
 * chroma on top of it, falling back to a gray of that L*; methods without a ViewingConditions
 * argument use ViewingConditions.DEFAULT.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A color appearance model, based on CAM16, extended to use L* as the lightness dimension, and
 * coupled to a gamut mapping algorithm.
 */

public class Cam16Color {

    /**
     * Hue in CAM16
     */
    public final float hue;

    /**
     * Chroma in CAM16
     */
    public final float chroma;

    /**
     * Lightness in CAM16
     */
    public final float lightness;

    /**
     * Colorfulness, saturation and brightness in CAM16.
     */

    public final float colorfulness;

    public final float saturation;

    public final float brightness;

    /**
     * J* in CAM16-UCS; together with astar and bstar it is the only data distanceTo reads.
     */
    public final float jstar;

    /**
     * a* in CAM16-UCS
     */
    public final float astar;

    /**
     * b* in CAM16-UCS
     */
    public final float bstar;

    /**
     *  Constructor
     *
     * @param hue         CAM16 hue
     * @param chroma      CAM16 chroma
     * @param j           CAM16 lightness
     * @param q           CAM16 brightness
     * @param m           CAM16 colorfulness
     * @param s           CAM16 saturation
     * @param jstar       J*, in CAM16-UCS
     * @param astar       a*, in CAM16-UCS
     * @param bstar       b*, in CAM16-UCS
     */
    public Cam16Color(
            float hue,
            float chroma,
            float j,
            float q,
            float m,
            float s,
            float jstar,
            float astar,
            float bstar) {
        // Values are stored as given with no consistency check, so callers must derive them from
        // one J, chroma and hue: toArgbWith reads only lightness, hue and chroma, while distanceTo
        // reads only jstar, astar and bstar.
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = j;
        this.colorfulness = m;
        this.saturation = s;
        this.brightness = q;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Find a CAM16 color with the given hue and chroma whose L* is close to the given L*
     */
    @Nullable
    public static Cam16Color findColorByLightness(
            @FloatRange(from = 0.0, to = 360.0) float hue,
            @FloatRange(from = 0.0, to = Float.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatRange(from = 0.0, to = 100.0f) float lstar) {
        // lo and hi bound the J search over 0 to 100; the loop stops once they are within 0.01,
        // which takes 14 halvings since 100/2^14 is about 0.006.
        float lo = 0.0f;
        float hi = 100.0f;
        // Despite their names, lo_brightness and hi_brightness hold the L* gap and the distanceTo
        // result of the last accepted candidate; the start value 1000 keeps the early-exit test
        // false until a candidate with both values exactly 0 is found.
        float lo_brightness =1000.0f;
        Cam16Color lo_color = null;
        float hi_brightness = 1000.0f;
        while (Math.abs(lo - hi) > 0.01f) {
            final float mid = lo + (hi - lo) / 2;
            final Cam16Color color = fromJch(mid, chroma,hue);

            final int argb = color.toArgb();
            final float midLstar = CamColorUtils.lstarFromArgb(argb);

            float deltaLightness = Math.abs(lstar - midLstar);
            // A candidate is kept only when its L* is within 0.2 of the target; it is rebuilt from
            // its own ARGB so the stored color is one the conversion actually produced.
            if (deltaLightness < 0.2f) {
                final Cam16Color kw = Cam16Color.fromArgb(argb);
                final Cam16Color roundCamJCHback = Cam16Color.fromJch(
                        kw.getLightness(),
                        kw.getChroma(),
                        hue);

                // kw and roundCamJCHback share J and chroma, and fromArgbWith and fromJchWith
                // compute J*, a* and b* from those by the same formulas, so this distance measures
                // only how far kw's hue drifted from the requested hue.
                final float deltaHue = kw.distanceTo(roundCamJCHback);
                if (deltaHue <= 1.0f) {
                    // Each later acceptance overwrites the earlier one, so the result is the last
                    // match found along the search path, not the closest.
                    lo_color = kw;
                    lo_brightness = deltaLightness;
                    hi_brightness = deltaHue;
                }
            }
            if (lo_brightness == 0.0f && hi_brightness == 0.0f) {
                break;
            }
            // Moving lo up when L* is too low treats L* as rising with J.
            if(midLstar < lstar){
                lo = mid;
            }else{
                hi = mid;
            }
        }
        // null when no step met both the 0.2 L* limit and the 1.0 distance limit.
        return lo_color;
    }

    @NonNull
    public static Cam16Color fromArgbWith(
            @ColorInt int argb, @NonNull ViewingConditions viewingConditions) {
        // Linear RGB goes through the rgbToXyz matrix, then each of x, y and z is scaled by the
        // matching getWhitePoint() entry.
        float[] linearRGB = CamColorUtils.linearized(argb);
        float[][] matrixRGB2xyz = CamColorUtils.rgbToXyz;
        float x = linearRGB[0] * matrixRGB2xyz[0][0] + linearRGB[1] * matrixRGB2xyz[0][1] + linearRGB[2] * matrixRGB2xyz[0][2];
        float y = linearRGB[0] * matrixRGB2xyz[1][0] + linearRGB[1] * matrixRGB2xyz[1][1] + linearRGB[2] * matrixRGB2xyz[1][2];
        float z = linearRGB[0] * matrixRGB2xyz[2][0] + linearRGB[1] * matrixRGB2xyz[2][1] + linearRGB[2] * matrixRGB2xyz[2][2];

        float rC = viewingConditions.getWhitePoint()[0] * x;
        float gC = viewingConditions.getWhitePoint()[1] * y;
        float bC = viewingConditions.getWhitePoint()[2] * z;
        // Each response is compressed as 400·v^0.42/(v^0.42+27.13) with v = FL·|c|/100 and the
        // sign restored; for v = 1 that gives 400/28.13, about 14.22.
        float rAbs = (float) Math.pow(viewingConditions.getFl() * Math.abs(rC) / 100.0, 0.42);
        float gAbs = (float) Math.pow(viewingConditions.getFl() * Math.abs(gC) / 100.0, 0.42);
        float bAbs = (float) Math.pow(viewingConditions.getFl() * Math.abs(bC) / 100.0, 0.42);
        float rA = Math.signum(rC) * 400.0f * rAbs / (rAbs + 27.13f);
        float gA = Math.signum(gC) * 400.0f * gAbs / (gAbs + 27.13f);
        float bA = Math.signum(bC) * 400.0f * bAbs / (bAbs + 27.13f);
        // a and b are the opponent axes, u feeds the chroma denominator and p2 is the achromatic
        // response that sets J.
        float a = (11.0f * rA + -12.0f * gA + bA) / 11.0f;
        float b = (rA + gA - 2.0f * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 yields degrees in (-180, 180], so negatives are lifted by 360: -90 becomes 270.
        float hue =
                atanDegrees < 0.0f
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        float ac = p2 * viewingConditions.getNbb();
        // J is 100·(ac/Aw)^(c·z), so ac equal to Aw gives J = 100.
        float j =
                100.0f
                        * (float)
                        Math.pow(
                                ac / viewingConditions.getAw(), viewingConditions.getC() * viewingConditions.getZ());
        float q =
                4.0f
                        / viewingConditions.getC()
                        * (float) Math.sqrt(j / 100.0f)
                        * (viewingConditions.getAw() + 4.0f)
                        * viewingConditions.getFlRoot();
        float huePrime = hue < 20.14 ? hue + 360 : hue;
        // Hue eccentricity factor; it equals the value toArgbWith gets from hRad, since a
        // 360-degree shift is a full cosine period.
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 =
                50000.0f / 13.0f * eHue * viewingConditions.getNc() * viewingConditions.getNcb();
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha =
                (float) Math.pow(t, 0.9)
                        * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73);
        // Chroma is alpha scaled by sqrt(J/100); toArgbWith and fromJchWith invert this by
        // dividing chroma by the same root.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.getFlRoot();
        float s = 50.0f * (float) Math.sqrt(alpha * viewingConditions.getC() / (viewingConditions.getAw() + 4.0f));
        // J* = 1.7·J/(1+0.007·J) maps J = 100 to 100 and J = 50 to about 62.96.
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        // M* compresses colorfulness logarithmically, and a* and b* are M* laid out at the hue
        // angle.
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, c, j, q, m, s, jstar, astar, bstar);
    }

    /**
     * Create a CAM16 color by its lightness, chroma and hue
     *
     * @param jstar Lightness of the CAM16 color
     * @param chroma Chroma of the CAM16 color
     * @param hue Hue of the CAM16 color
     * @param viewingConditions Defines the viewing conditions.
     */
    @NonNull
    public static Cam16Color fromJchWith(
            @FloatRange(from = 0.0, to = 100.0) float jstar,
            @FloatRange(from = 0.0, to = Float.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatRange(from = 0.0, to = 360.0) float hue,
            ViewingConditions viewingConditions) {

        // The parameter named jstar is used as J: it fills lightness, and J* is derived from it
        // with the same 1.7·J/(1+0.007·J) rule. 43.85965 is 1/0.0228, matching the M* step in
        // fromArgbWith, and saturation recovers alpha as chroma/sqrt(J/100).
        return new Cam16Color(
                hue,
                chroma,
                jstar,
                4.0F / viewingConditions.getC() * (float) Math.sqrt((double)
                        jstar / 100.0) * (viewingConditions.getAw() + 4.0F) * viewingConditions.getFlRoot(),
                chroma * viewingConditions.getFlRoot(),
                50.0F * (float) Math.sqrt((double) (chroma / (float) Math.sqrt((double) jstar / 100.0)) * (double) viewingConditions.getC() / (viewingConditions.getAw() + 4.0F)),
                1.7F * jstar / (1.0F + 0.007F * jstar),
                (float) Math.log(chroma * viewingConditions.getFlRoot() * 0.0228 + 1.0) * 43.85965F
                        * (float) Math.cos((float) Math.PI * hue / 180.0F),
                (float) Math.log(chroma * viewingConditions.getFlRoot() * 0.0228 + 1.0) * 43.85965F
                        * (float) Math.sin((float) Math.PI * hue / 180.0F)
        );
    }


    @ColorInt
    public static int solveToArgbWith(
            @FloatRange(from = 0.0, to = 360.0) float hue,
            @FloatRange(from = 0.0, to = Float.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatRange(from = 0.0, to = 100.0) float lstar,
            @NonNull ViewingConditions viewingConditions) {
        // Chroma under 1, or an L* that rounds to 0 or 100 (99.6 rounds to 100), goes straight to
        // the gray from argbFromLstar without searching.
        if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return CamColorUtils.argbFromLstar(lstar);
        }
        // Hue is clamped to 0..360 before being passed to findColorByLightness.
        hue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
        float high = chroma;
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        Cam16Color answer = null;
        // The first pass tries the full chroma and returns at once if it works; otherwise mid
        // drops to half and the loop bisects chroma, raising low after a match and lowering high
        // after a miss. For chroma 40 the gap shrinks 40, 20, 10, 5, 2.5, 1.25, 0.625, 0.3125,
        // which is seven narrowings, and each runs a full J search.
        while (Math.abs(low - high) >= 0.4f) {
            Cam16Color possibleAnswer = findColorByLightness(hue, mid, lstar);
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toArgbWith(viewingConditions);
                } else {
                    isFirstLoop = false;
                    mid = low + (high - low) / 2.0f;
                    continue;
                }
            }
            if (possibleAnswer == null) {
                high = mid;
            } else {
                answer = possibleAnswer;
                low = mid;
            }
            mid = low + (high - low) / 2.0f;
        }
        // answer is the highest-chroma match the bisection found; if there is none, the gray of
        // that L* is returned.
        if (answer == null) {
            return CamColorUtils.argbFromLstar(lstar);
        }
        return answer.toArgbWith(viewingConditions);
    }

    /**
     * Get the CAM16 hue
     */
    @FloatRange(from = 0.0, to = 360.0, toInclusive = false)
    public float getHue() {
        return hue;
    }

    /**
     * Get the CAM16 chroma
     */
    @FloatRange(from = 0, to = Float.POSITIVE_INFINITY, toInclusive = false)
    public float getChroma() {
        return chroma;
    }

    /**
     * Get the CAM16 lightness
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float getLightness() {
        return lightness;
    }

    /**
     * Get the CAM16 J* (in CAM16-UCS)
     */
    @FloatRange(from = 0.0, to = 100.0)
    public float getJstar() {
        return jstar;
    }

    @FloatRange(from = Float.NEGATIVE_INFINITY, fromInclusive = false, to = Float.POSITIVE_INFINITY, toInclusive = false)
    public float getAstar() {
        return astar;
    }

    @FloatRange(from = Float.NEGATIVE_INFINITY, fromInclusive = false, to = Float.POSITIVE_INFINITY, toInclusive = false)
    public float getBstar() {
        return bstar;
    }

    @NonNull
    public static Cam16Color fromArgb(@ColorInt int argb) {
        return fromArgbWith(argb, ViewingConditions.DEFAULT);
    }

    @NonNull
    public static Cam16Color fromJch(
            @FloatRange(from = 0.0, to = 100.0) float jstar,
            @FloatRange(from = 0.0, to = Float.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatRange(from = 0.0, to = 360.0) float hue) {
        return fromJchWith(jstar, chroma,hue, ViewingConditions.DEFAULT);
    }

    public static int solveToArgb(
            @FloatRange(from = 0.0, to = 360.0) float hue,
            @FloatRange(from = 0.0, to = Float.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatRange(from = 0.0, to = 100.0) float lstar) {
        return solveToArgbWith(hue, chroma, lstar, ViewingConditions.DEFAULT);
    }

    @ColorInt
    public int toArgb() {
        return toArgbWith(ViewingConditions.DEFAULT);
    }

    @ColorInt
    public int toArgbWith(@NonNull ViewingConditions viewingConditions) {
        final float j = getLightness();
        final float h = getHue();

        // alpha is forced to 0 when chroma or J is 0, which avoids a division by sqrt(0).
        float alpha =
                getChroma() == 0.0 || getLightness() == 0.0 ? 0.0f : getChroma() / (float) Math.sqrt(j / 100.0);

        // t inverse
        float t =
                (float) Math.pow(
                        alpha
                                / Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73),
                        1.0 / 0.9);
        // hRad = hRadians
        float hRad = h * (float) Math.PI / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // ac inverts the J formula as Aw·(J/100)^(1/(c·z)), and p2 undoes the Nbb factor.
        float ac =
                viewingConditions.getAw()
                        * (float) Math.pow(j / 100.0, 1.0 / viewingConditions.getC() / viewingConditions.getZ());
        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.getNc() * viewingConditions.getNcb();
        float p2 = ac / viewingConditions.getNbb();

        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        // gamma is the radial size of the (a, b) opponent pair along the hue direction, solved
        // from p1, p2 and t; a and b follow from its cosine and sine.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // These combinations recover the three compressed responses from p2, a and b.
        float r = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float g = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bl = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // inverse chromatic adaptation
        float rCBase = (float) Math.max(0.0, Math.abs(r) * 27.13 / (400.0 - Math.abs(r)));
        // The base undoes the 400·v/(v+27.13) compression and is clamped at 0 when |r| exceeds
        // 400; it is then raised to 1/0.42 and scaled by 100/FL, with the sign restored.
        float rC = Math.signum(r) * (100.0f / viewingConditions.getFl()) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0.0, Math.abs(g) * 27.13 / (400.0 - Math.abs(g)));
        float gC = Math.signum(g) * (100.0f / viewingConditions.getFl()) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0.0, Math.abs(bl) * 27.13 / (400.0 - Math.abs(bl)));
        float bC = Math.signum(bl) * (100.0f / viewingConditions.getFl()) * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Dividing by the white point undoes the scaling applied in fromArgbWith before the
        // xyzToRgb matrix.
        float rF = rC / viewingConditions.getWhitePoint()[0];
        float gF = gC / viewingConditions.getWhitePoint()[1];
        float bF = bC / viewingConditions.getWhitePoint()[2];

        float[][] matrix = CamColorUtils.xyzToRgb;
        return ColorConverter.argbFromXyz(
                matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF,
                matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF,
                rF * matrix[2][0] + gF * matrix[2][1] + bF * matrix[2][2]);
    }

    public float distanceTo(@NonNull Cam16Color other) {
        final float dJstar = this.getJstar() - other.getJstar();
        final float dAstar = this.getAstar() - other.getAstar();
        final float dBstar = this.getBstar() - other.getBstar();
        final double dEPrime = Math.sqrt(dJstar * dJstar + dAstar * dAstar + dBstar * dBstar);
        // ΔE = 1.41·ΔE'^0.63, where ΔE' is the Euclidean gap in J*, a* and b*; ΔE' = 1 gives 1.41
        // and ΔE' = 10 gives about 6.02.
        final float dE = (float) (Math.pow(dEPrime, 0.63) * 1.41);
        return dE;
    }
}
