/*
 * Locates a QR code in a bit grid and samples it into a square grid of modules. detect runs the
 * ZXing finder-pattern search. processFinderPatternInfo then estimates the module size, derives
 * the symbol dimension, looks for an alignment pattern near the expected bottom-right corner,
 * builds a perspective transform and resamples. detect reads the point callback from the hints and
 * keeps it in a field, where the alignment search reuses it, so detect must run before the later
 * steps. Module size comes from black-white-black run lengths measured along the lines between
 * finder centers.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.detector.FinderPatternFinder;

import java.util.Map;

public class QrDetector {
    /**
     * Set on each detect call. It is null when no hints are given or when the hints hold no
     * callback.
     */
    public PointFoundCallback resultPointCallback;
    public final BitGrid image;

    public QrDetector(BitGrid bitGrid) {
        this.image = bitGrid;
    }

    public static int computeDimension(Point2 topLeft, Point2 topRight, Point2 bottomLeft, float moduleSize) throws NotFoundException {
        // Example: center distances of 200 and 210 pixels at module size 8 round to 25 and 26.
        // Their integer average is 25, and adding 7 gives 32, which the switch raises to 33.
        int dimension = (GridMath.round(Point2.distance(topLeft, topRight) / moduleSize)
                + GridMath.round(Point2.distance(topLeft, bottomLeft) / moduleSize)) / 2 + 7;
        // The dimension is adjusted to be 1 modulo 4
        switch (dimension & 3) {
            case 0:
                dimension++;
                break;
            case 2:
                dimension--;
                break;
            case 3:
                // A remainder of 3 cannot reach 1 in a single step, so the estimate is rejected.
                throw NotFoundException.getNotFoundInstance();
            default:
                break;
        }
        return dimension;
    }

    public static QuadTransform createPerspectiveTransform(Point2 topLeft, Point2 topRight, Point2 bottomLeft, Point2 alignmentPattern, int dimension) {
        // Source corners sit 3.5 modules in from the edges, where finder centers fall. For
        // dimension 25 the far coordinate is 21.5, and the alignment corner lies 3 modules further
        // in, at 18.5.
        float dimMinusThree = dimension - 3.5f;
        float bottomRightX;
        float bottomRightY;
        float sourceBottomRight;
        if (alignmentPattern != null) {
            bottomRightX = alignmentPattern.getX();
            bottomRightY = alignmentPattern.getY();
            sourceBottomRight = dimMinusThree - 3.0f;
        } else {
            // With no alignment pattern, the fourth corner completes the parallelogram formed by
            // the three finder centers.
            bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            sourceBottomRight = dimMinusThree;
        }
        return QuadTransform.fromQuadrilaterals(3.5f, 3.5f, dimMinusThree, 3.5f, sourceBottomRight, sourceBottomRight, 3.5f, dimMinusThree, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRightX, bottomRightY, bottomLeft.getX(), bottomLeft.getY());
    }

    public static BitGrid sampleGrid(BitGrid bitGrid, QuadTransform transform, int dimension) throws NotFoundException {
        // Resamples to a grid of dimension by dimension modules through the transform.
        return ImageSampler.getInstance().sampleGrid(bitGrid, dimension, dimension, transform);
    }

    public final float averageModuleSize(Point2 topLeft, Point2 topRight, Point2 bottomLeft) {
        return (calculateModuleSize(topLeft, topRight) + calculateModuleSize(topLeft, bottomLeft)) / 2.0f;
    }

    public final float calculateModuleSize(Point2 pattern, Point2 otherPattern) {
        float sizeOfBlackWhiteBlackRunBothWays = sizeOfBlackWhiteBlackRunBothWays((int) pattern.getX(), (int) pattern.getY(), (int) otherPattern.getX(), (int) otherPattern.getY());
        float sizeOfBlackWhiteBlackRunBothWays2 = sizeOfBlackWhiteBlackRunBothWays((int) otherPattern.getX(), (int) otherPattern.getY(), (int) pattern.getX(), (int) pattern.getY());
        if (Float.isNaN(sizeOfBlackWhiteBlackRunBothWays)) {
            // When one direction gives NaN, the other run alone spans about 7 modules. When both
            // succeed, the two runs together span about 14.
            return sizeOfBlackWhiteBlackRunBothWays2 / 7.0f;
        }
        return Float.isNaN(sizeOfBlackWhiteBlackRunBothWays2) ? sizeOfBlackWhiteBlackRunBothWays / 7.0f : (sizeOfBlackWhiteBlackRunBothWays + sizeOfBlackWhiteBlackRunBothWays2) / 14.0f;
    }

    public final ContentBundle detect(Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        // Stored in the field so that findAlignmentInRegion can pass it on.
        this.resultPointCallback = map == null ? null : (PointFoundCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        return processFinderPatternInfo(new FinderPatternFinder(this.image, this.resultPointCallback).f(map));
    }

    public final Point3D findAlignmentInRegion(float moduleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws NotFoundException {
        // The window reaches allowanceFactor module sizes on each side of the estimate, clipped to
        // the image. For example, module size 4, factor 4 and estimate x 10 give allowance 16,
        // left 0 and right 26 on a wide image.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, estAlignmentX - allowance);
        int width = Math.min(this.image.getWidth() - 1, estAlignmentX + allowance) - left;
        float minSize = 3.0f * moduleSize;
        // A window narrower than three modules cannot hold an alignment pattern, so the search
        // fails early.
        if (width < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, estAlignmentY - allowance);
        int height = Math.min(this.image.getHeight() - 1, estAlignmentY + allowance) - top;
        if (height < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        return new FinderPatternFinder2(this.image, left, top, width, height, moduleSize, this.resultPointCallback).find();
    }

    public final ContentBundle processFinderPatternInfo(FinderPatterns finderPatterns) throws NotFoundException, FormatException {
        Point2 topLeft = finderPatterns.getTopLeft();
        Point2 topRight = finderPatterns.getTopRight();
        Point2 bottomLeft = finderPatterns.getBottomLeft();
        float averageModuleSize = averageModuleSize(topLeft, topRight, bottomLeft);
        // A module smaller than one pixel is rejected before the dimension is computed.
        if (averageModuleSize < 1.0f) {
            throw NotFoundException.getNotFoundInstance();
        }
        int computeDimension = computeDimension(topLeft, topRight, bottomLeft, averageModuleSize);
        Version3 version = Version3.forDimension(computeDimension);
        int modulesBetweenCenters = version.getDimension() - 7;
        Point3D point3D = null;
        if (version.getAlignmentCenters().length > 0) {
            float bottomRightX = (topRight.getX() - topLeft.getX()) + bottomLeft.getX();
            float bottomRightY = (topRight.getY() - topLeft.getY()) + bottomLeft.getY();
            // Pulls the estimate back from the bottom-right corner toward the top-left by three
            // modules. For dimension 25, there are 18 modules between centers, so the factor is 1
            // - 3/18, about 0.833.
            float correction = 1.0f - (3.0f / modulesBetweenCenters);
            int estAlignmentX = (int) (topLeft.getX() + ((bottomRightX - topLeft.getX()) * correction));
            int estAlignmentY = (int) (topLeft.getY() + (correction * (bottomRightY - topLeft.getY())));
            // Search in ever larger regions until an alignment pattern is found
            int allowanceFactor = 4;
            // Tries factors 4, 8 and 16. If all of them fail, point3D stays null and the transform
            // uses only the three finder centers.
            while (allowanceFactor <= 16) {
                try {
                    point3D = findAlignmentInRegion(averageModuleSize, estAlignmentX, estAlignmentY, allowanceFactor);
                    break;
                } catch (NotFoundException e) {
                    allowanceFactor <<= 1;
                }
            }
        }
        QuadTransform transform = createPerspectiveTransform(topLeft, topRight, bottomLeft, point3D, computeDimension);
        BitGrid sampleGrid = sampleGrid(this.image, transform, computeDimension);
        // Result points run bottom-left, top-left, top-right, with the alignment pattern last when
        // one was found.
        return new ContentBundle(sampleGrid, point3D == null ? new Point2[]{bottomLeft, topLeft, topRight} : new Point2[]{bottomLeft, topLeft, topRight, point3D});
    }

    // Walks along the line with Bresenham's algorithm and measures a black-white-black run
    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // For steep lines the axes are swapped, so the loop always steps along x; realX and realY
        // undo the swap when reading pixels.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int xStep = fromX < toX ? 1 : -1;
        int yStep = fromY < toY ? 1 : -1;
        // State 0 advances on an unset pixel, state 1 on a set pixel and state 2 on an unset
        // pixel. The third change returns the distance from the start.
        int state = 0;
        int xLimit = toX + xStep;
        for (int x = fromX, y = fromY; x != xLimit; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            if ((state == 1) == this.image.get(realX, realY)) {
                if (state == 2) {
                    return GridMath.distance(x, y, fromX, fromY);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // Reaching the end of the line while in the last state counts the whole line as the run.
        // Anything less yields NaN.
        if (state == 2) {
            return GridMath.distance(xLimit, toY, fromX, fromY);
        }
        return Float.NaN;
    }

    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        float sizeOfBlackWhiteBlackRun = sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Also measure in the opposite direction, clipped to the image
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        // Example: from (10, 50) toward (100, 50), the mirror lands at x = -80, so scale is 10/90
        // and x clips to 0. y stays 50, and the second run goes to (0, 50).
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= this.image.getWidth()) {
            scale = (float) ((this.image.getWidth() - 1) - fromX) / (otherToX - fromX);
            otherToX = this.image.getWidth() - 1;
        } else {
            scale = 1.0f;
        }
        int unclippedToY = (int) (fromY - ((toY - fromY) * scale));
        float scaleY;
        if (unclippedToY < 0) {
            scaleY = (float) fromY / (fromY - unclippedToY);
        } else if (unclippedToY >= this.image.getHeight()) {
            scaleY = (float) ((this.image.getHeight() - 1) - fromY) / (unclippedToY - fromY);
            otherToY = this.image.getHeight() - 1;
        } else {
            otherToY = unclippedToY;
            scaleY = 1.0f;
        }
        // Subtracts 1 because the start pixel is counted in both runs.
        return (sizeOfBlackWhiteBlackRun + sizeOfBlackWhiteBlackRun(fromX, fromY, (int) (fromX + ((otherToX - fromX) * scaleY)), otherToY)) - 1.0f;
    }

    public final BitGrid getImage() {
        return this.image;
    }
}
