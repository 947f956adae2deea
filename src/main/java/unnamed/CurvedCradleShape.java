/*
 * Builds one edge of a shape as a straight line with a circular cradle cut into it, with rounded
 * corners where the cradle meets the line. The public fields hold the geometry, and getEdgePath
 * reads them on each call and appends lines and arcs to the given ShapePath, so a change shows on
 * the next path build. Interpolation 0 always yields a flat edge and 1 the full cradle.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Edge treatment that cuts a cradle out of the edge.
 */
public class CurvedCradleShape extends EdgeTreatment implements Cloneable {
    /**
     * -1 means unset, which always selects the plain circular cradle in getEdgePath.
     */
    public float cradleRatio = -1f;
    public float edgeSize;
    public float cornerRadius;
    public float cradleDiameter;
    public float cradleVerticalOffset;
    public float cradleHorizontalOffset;

    /**
     * The vertical offset goes through its setter, so a negative value throws here too.
     */
    public CurvedCradleShape(float edgeSize, float cornerRadius, float cradleVerticalOffset) {
        this.edgeSize = edgeSize;
        this.cornerRadius = cornerRadius;
        setCradleVerticalOffset(cradleVerticalOffset);
        cradleHorizontalOffset = 0;
    }


    /**
     * Appends the edge up to x = maxCradleSize and centres the cradle at horizontalOffset plus
     * cradleHorizontalOffset. A zero diameter, as after construction, gives a single straight
     * line.
     */
    @Override
    public void getEdgePath(float maxCradleSize, float horizontalOffset, float interpolation, @NonNull ShapePath shadowGroup) {
        if (cradleDiameter == 0) {
            shadowGroup.lineTo(maxCradleSize, 0);
            return;
        }

        // edgeSize 8 and diameter 56 give a radius of 8 + 28 = 36.
        float cradleRadius = (2 * edgeSize + cradleDiameter) / 2f;
        float maxRoundedCornerRadius = interpolation * cornerRadius;

        // Fit the fab into the actual fab cradle.

        float roundedCornerRadius = maxRoundedCornerRadius;
        float cradleCenterHorizontalOffset = horizontalOffset + this.cradleHorizontalOffset;
        // Blends from cradleRadius at interpolation 0 to cradleVerticalOffset at 1; radius 36,
        // offset 0 and interpolation 0.5 give 18.
        float cradleCenterVerticalOffset = (1 - interpolation) * cradleRadius + interpolation * cradleVerticalOffset;
        float verticalOffsetRatio = cradleCenterVerticalOffset / cradleRadius;

        // At interpolation 0 the ratio is exactly 1, so the edge stays straight. The check also
        // keeps b below a further down, so the square root stays real in the plain branch.
        if (verticalOffsetRatio >= 1f) {
            shadowGroup.lineTo(maxCradleSize, 0f);
            return;
        }
        float innerRadius = cradleRadius + roundedCornerRadius;
        float cradleRatioInterpolation = cradleRatio * interpolation;
        // cradleRatio 28 with diameter 56 doubles to within 0.1 of it and keeps the plain arc;
        // ratio 20 gives 40 and selects the two-arc outline.
        boolean useInnerCorner = cradleRatio != -1f && !(Math.abs(cradleRatio * 2 - cradleDiameter) < 0.1F);
        float controlPoint = useInnerCorner ? 0 : cradleCenterVerticalOffset;
        float cpOffsetAngle = useInnerCorner ? 1.75F : 0;

        // Distance from the cradle centre to each tangent point, as one leg of the right triangle
        // between the cradle centre and a corner circle's centre. Radius 36, corner 10 and offset
        // 0 give a = 46, b = 10 and tanOffsetX ≈ 44.9.
        float a = innerRadius;
        float b = controlPoint + roundedCornerRadius;
        float tanOffsetX = (float) Math.sqrt(a * a - b * b);

        // In that example startAngle ≈ 77.4 and endAngle ≈ 12.6 degrees; b = 0 makes the quotient
        // infinite and startAngle 90.
        float startAngle = (float) Math.toDegrees(Math.atan(tanOffsetX / b));
        float endAngle = (90f - startAngle) + cpOffsetAngle;

        float tangentPointOffsetX1 = cradleCenterHorizontalOffset - tanOffsetX;
        float tangentPointOffsetX2 = cradleCenterHorizontalOffset + tanOffsetX;

        // Line to the left tangent point
        shadowGroup.lineTo(tangentPointOffsetX1, 0f);

        // Left top corner ( outer side )
        shadowGroup.addArc(
                tangentPointOffsetX1 - roundedCornerRadius, 0,
                tangentPointOffsetX1 + roundedCornerRadius, 2 * roundedCornerRadius,
                270, startAngle);

        // endAngle is at most 90 here, so the sweep is zero or negative, -154.8 in the example,
        // and the arc runs from the left tangent point through the cradle's lowest point to the
        // right one.
        if (!useInnerCorner) {
            shadowGroup.addArc(
                    cradleCenterHorizontalOffset - cradleRadius, -cradleRadius - controlPoint,
                    cradleCenterHorizontalOffset + cradleRadius, cradleRadius - controlPoint,
                    180 - endAngle, (2 * endAngle) - 180);
        } else {
            // Here the left arc takes half the plain sweep, and the right arc turns from 90
            // degrees by endAngle - 90, with endAngle 1.75 degrees larger; their boxes are sized
            // from edgeSize and twice the interpolated cradleRatio.
            float cradleMaxCornerSize = edgeSize;
            float cradleSize = 2f * cradleRatioInterpolation;
            float cpInnerTangentSize = cradleSize;

            float leftCradleLeftCornerRadius = cradleMaxCornerSize;

            // Left side of cradle
            shadowGroup.addArc(
                    cradleCenterHorizontalOffset - cradleRadius, -(cradleRatioInterpolation + cradleMaxCornerSize),
                    cradleCenterHorizontalOffset - cradleRadius + (leftCradleLeftCornerRadius + cpInnerTangentSize), cradleMaxCornerSize + cradleRatioInterpolation,
                    180 - endAngle, (2 * endAngle - 180) / 2f);

            // Right side of cradle
            shadowGroup.lineTo(
                    cradleCenterHorizontalOffset + cradleRadius - (cradleMaxCornerSize / 2f + cradleRatioInterpolation),
                    cradleMaxCornerSize + cradleRatioInterpolation);
            shadowGroup.addArc(
                    cradleCenterHorizontalOffset + cradleRadius - (cradleSize + cradleMaxCornerSize), -(cradleRatioInterpolation + cradleMaxCornerSize),
                    cradleCenterHorizontalOffset + cradleRadius, cradleMaxCornerSize + cradleRatioInterpolation,
                    90, -90 + endAngle);
        }

        // Right side of fab
        shadowGroup.addArc(
                tangentPointOffsetX2 - roundedCornerRadius, 0,
                tangentPointOffsetX2 + roundedCornerRadius, 2 * roundedCornerRadius,
                270 - startAngle, startAngle);

        // End at x = width
        shadowGroup.lineTo(maxCradleSize, 0);
    }

    /**
     * Sets the cradle vertical offset.
     * @param cradleVerticalOffset in pixels.
     */
    public void setCradleVerticalOffset(@FloatRange(from = 0) float cradleVerticalOffset) {
        // Zero is accepted; a negative value throws and leaves the previous offset unchanged.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    /**
     * Gets fab cradle vertical offset.
     *
     * @return The fab cradle vertical offset.
     */
    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    /**
     * Gets the cradle ratio.
     *
     * @return the cradle ratio, or -1 if not set.
     */
    public float getCradleRatio() {
        return cradleRatio;
    }

    /**
     * Gets cradle edge size.
     *
     * @return the cradle edge size
     */
    public float getEdgeSize() {
        return edgeSize;
    }

    /**
     * Gets the corner radius.
     *
     * @return The corner radius.
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Gets the cradle diameter.
     *
     * @return The cradle diameter.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getCradleDiameter() {
        return cradleDiameter;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public float getCradleHorizontalOffset() {
        return cradleHorizontalOffset;
    }

    public void setCradleRatio(float ratio) {
        this.cradleRatio = ratio;
    }

    /**
     * Sets edge size.
     *
     * @param edgeSize The cradle edge size
     */
    public void setEdgeSize(float edgeSize) {
        this.edgeSize = edgeSize;
    }

    /**
     * Sets corner radius.
     *
     * @param cornerRadius The corner radius.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Sets cradle diameter.
     *
     * @param cradleDiameter The cradle diameter.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCradleDiameter(float cradleDiameter) {
        this.cradleDiameter = cradleDiameter;
    }

    public void setCradleHorizontalOffset(float cradleHorizontalOffset) {
        this.cradleHorizontalOffset = cradleHorizontalOffset;
    }
}
