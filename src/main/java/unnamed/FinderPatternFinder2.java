package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches one rectangle of the image for a three-run pattern whose runs are each about moduleSize
 * pixels wide, and keeps every candidate in possibleCenters.
 */
public final class FinderPatternFinder2 {

    public final BitMatrix image;
    public final List<Point3D> possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final int[] stateCount;
    public final ResultPointCallback callback;

    public FinderPatternFinder2(BitMatrix image, int startX, int startY, int width, int height,
                                float moduleSize, ResultPointCallback callback) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        // Scratch counts for crossCheckVertical, reset on each call, so two calls on one instance
        // at once would overwrite each other.
        this.stateCount = new int[3];
        this.callback = callback;
    }

    /**
     * Recounts the runs along column centerJ, above and below row startI. Returns NaN if a run
     * grows past maxCount, or the centre run reaches the top or bottom edge.
     */
    public final float crossCheckVertical(int startI, int centerJ, int maxCount,
                                     int originalStateCountTotal) {
        BitMatrix image = this.image;

        int maxI = image.getHeight();
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;

        // Start counting up from center
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        // If already too many modules in this state or ran off the edge:
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }

        // Now also count down from center
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        // Unlike the upward scan, reaching the bottom edge right after the centre run also fails
        // here.
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }

        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // Rejects totals that differ from the horizontal total by 40% or more. With an original of
        // 15, a difference of 6 gives 30 >= 30 and fails, and 5 gives 25 and passes.
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }

        // i is one past the last pixel of the lower run, so it serves as the end position for
        // centerFromEnd.
        return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /**
     * Scans the rows of the search area, starting from the middle and moving outwards, for a
     * 1:1:1 black/white/black pattern. Returns the first center confirmed twice, otherwise the
     * first candidate seen; throws {@link NotFoundException} if there is none.
     */
    public Point3D find() throws NotFoundException {
        int startX = this.startX;
        int maxJ = startX + width;
        int middleI = startY + (height >> 1);
        // We are looking for black/white/black modules in 1:1:1 ratio;
        // this tracks the number of black/white/black modules seen so far
        int[] stateCount = new int[3];
        for (int iGen = 0; iGen < height; iGen++) {
            // Search from middle outwards
            int i = middleI + ((iGen & 0x01) == 0 ? ((iGen + 1) >> 1) : -((iGen + 1) >> 1));
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = startX;
            // Burn off leading white pixels before anything else;
            // if it's white, it could just mean a lower-than-ideal threshold
            // for AlignmentFinder
            while (j < maxJ && !image.get(j, i)) {
                j++;
            }
            int currentState = 0;
            while (j < maxJ) {
                if (image.get(j, i)) { // Black pixel
                    if (currentState == 1) { // Counting black pixels
                        stateCount[1]++;
                    } else { // Counting white pixels
                        if (currentState == 2) { // A winner?
                            if (foundPatternCross(stateCount)) { // State matched?
                                Point3D confirmed = handlePossibleCenter(stateCount, i, j);
                                if (confirmed != null) {
                                    return confirmed;
                                }
                            }
                            // On a miss, the trailing run becomes the leading one and the current
                            // pixel starts a new centre run, so overlapping patterns are still
                            // tested.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            currentState = 1;
                        } else {
                            stateCount[++currentState]++;
                        }
                    }
                } else { // White pixel
                    if (currentState == 1) { // Counting black pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                j++;
            }
            // Tests a pattern whose last run reaches maxJ, because the loop only tests when the
            // next black pixel arrives.
            if (foundPatternCross(stateCount)) {
                Point3D confirmed = handlePossibleCenter(stateCount, i, maxJ);
                if (confirmed != null) {
                    return confirmed;
                }
            }

        }

        // Hmm, nothing we saw was observed and confirmed twice. If we had
        // any guess at all, return it.
        if (!possibleCenters.isEmpty()) {
            // Falls back to the earliest candidate, which was seen only once.
            return possibleCenters.get(0);
        }

        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Each count must be less than half a module from moduleSize. With moduleSize 4, counts 3 to 5
     * pass, while 2 and 6 fail because the gap 2 is not less than 2.
     */
    public final boolean foundPatternCross(int[] stateCount) {
        float moduleSize = this.moduleSize;
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param stateCount reading state module counts from horizontal scan
     * @param i          row where alignment pattern may be found
     * @param j          end of possible alignment pattern in row
     * @return {@link Point3D} if we have found same finder pattern twice, or null if no alignment pattern found
     */
    public final Point3D handlePossibleCenter(int[] stateCount, int i, int j) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // The centre is truncated to a pixel column for the vertical recount.
        float centerJ = centerFromEnd(stateCount, j);
        // Vertical runs may be at most twice the horizontal centre run.
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            // A second nearby sighting returns the merged point; a first sighting is only stored,
            // and the method returns null.
            for (Point3D center : possibleCenters) {
                // Look for about the same center and module size:
                if (center.containsPoint(estimatedModuleSize, centerI, centerJ)) {
                    return center.midpoint(centerI, centerJ, estimatedModuleSize);
                }
            }
            // Hadn't found this before; save it
            Point3D point = new Point3D(centerJ, centerI, estimatedModuleSize);
            possibleCenters.add(point);
            if (callback != null) {
                callback.onPossibleCenter(point);
            }
        }
        return null;
    }

    /**
     * With end 20 and counts {_, 4, 4}, this gives 20 - 4 - 4/2 = 14, the middle of the centre run
     * spanning 12 to 16.
     */
    public static float centerFromEnd(int[] stateCount, int end) {
        return (float) (end - stateCount[2]) - stateCount[1] / 2.0f;
    }
}
