/*
 * Turns a grayscale LuminanceSource into a black and white BitMatrix using local thresholds.
 * getBlackMatrix splits the image into 8x8 blocks, and computeBlackPoints estimates a black level
 * for each block. calculateThresholds then averages those levels over a 5x5 block window and has
 * thresholdBlock set every pixel at or below the result. Images under 40 pixels on either side use
 * the superclass's global histogram method instead, and whichever matrix is built is cached.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.LuminanceSource;

public final class HybridBinarizer extends GlobalHistogramBinarizer {
    /**
     * Holds the result of the first successful getBlackMatrix call, and later calls return this
     * same matrix. It stays null if the superclass throws NotFoundException.
     */
    public BitMatrix cachedMatrix;

    public HybridBinarizer(LuminanceSource source) {
        super(source);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        BitMatrix matrix = cachedMatrix;
        if (matrix != null) {
            return matrix;
        }

        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        // The 40-pixel floor guarantees at least 5 blocks per side, which the 5x5 window in
        // calculateThresholds needs.
        if (width < 40 || height < 40) {
            cachedMatrix = super.getBlackMatrix();
            return cachedMatrix;
        }

        matrix = new BitMatrix(width, height);
        byte[] luminances = source.getMatrix();
        // Block counts round up. A width of 45 gives 45 >> 3 = 5 blocks, plus one for the 5
        // leftover pixels, so 6 block columns.
        int subWidth = width >> 3;
        if ((width & 0x07) != 0) {
            subWidth++;
        }
        int subHeight = height >> 3;
        if ((height & 0x07) != 0) {
            subHeight++;
        }
        int[][] blackPoints = computeBlackPoints(luminances, subWidth, subHeight, width, height);
        calculateThresholds(luminances, subWidth, subHeight, width, height, blackPoints, matrix);
        cachedMatrix = matrix;
        return matrix;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Returns one black-point estimate per block, indexed [blockRow][blockColumn]. Blocks are
     * visited row by row, so the up, left and up-left neighbours used for flat blocks are already
     * filled in.
     */
    public static int[][] computeBlackPoints(
            byte[] luminances, int subWidth, int subHeight, int width, int height) {
        final int BLOCK_SIZE = 8;
        final int BLOCK_SIZE_POWER = 3;
        final int LUM_MIN_RANGE = 24;

        // With a width of 45, maxXOffset is 37, so the sixth block column starts at 37 instead of
        // 40 and overlaps its neighbour rather than reading past the row.
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER; // the last block row is shifted up to stay inside the image
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER; // the last block column is shifted left to stay inside the image
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int sum = 0;
                int min = 0xFF;
                int max = 0;
                for (int yy = 0, offset = yoffset * width + xoffset; yy < BLOCK_SIZE; yy++, offset += width) {
                    for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                        int pixel = luminances[offset + xx] & 0xFF;
                        sum += pixel;
                        // still looking for good contrast
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // Once one row shows a range above 24, the rest of the block is only summed,
                    // without min or max updates. The inner loop leaves yy at 8, so the outer row
                    // loop ends as well.
                    if (max - min > LUM_MIN_RANGE) {
                        for (yy++, offset += width; yy < BLOCK_SIZE; yy++, offset += width) {
                            for (int xx = 0; xx < BLOCK_SIZE; xx++) {
                                sum += luminances[offset + xx] & 0xFF;
                            }
                        }
                    }
                }

                // The default estimate is the average of the values in the block.
                int average = sum >> 6;
                // In a flat block the mean says little, so the estimate becomes half the minimum.
                // It is raised to the weighted neighbour average (up + 2*left + up-left) / 4 when
                // that value is above the minimum, and the first block row and column have no such
                // neighbours.
                if (max - min <= LUM_MIN_RANGE) {
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        int averageNeighborBlackPoint =
                                (blackPoints[y-1][x] + (2*blackPoints[y][x-1]) +
                                        blackPoints[y-1][x-1]) / 4;
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }

                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    public static void calculateThresholds(
            byte[] luminances, int subWidth, int subHeight, int width, int height, int[][] blackPoints, BitMatrix matrix) {
        final int BLOCK_SIZE = 8;
        final int BLOCK_SIZE_POWER = 3;

        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        for (int y = 0; y < subHeight; y++) {
            int yoffset = y << BLOCK_SIZE_POWER;
            int _yoffset = yoffset;
            if (yoffset > maxYOffset) {
                _yoffset = maxYOffset;
            }
            // Clamping the window centre to [2, subHeight - 3] keeps all five rows inside the
            // array. With 6 block rows, row 0 uses rows 0 to 4 and row 5 uses rows 1 to 5.
            int top = clamp(y, 2, subHeight - 3);
            for (int x = 0; x < subWidth; x++) {
                int xoffset = x << BLOCK_SIZE_POWER;
                int _xoffset = xoffset;
                if (xoffset > maxXOffset) {
                    _xoffset = maxXOffset;
                }
                int left = clamp(x, 2, subWidth - 3);
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                int average = sum / 25;
                thresholdBlock(luminances, _xoffset, _yoffset, average, width, matrix);
            }
        }
    }

    public static void thresholdBlock(
            byte[] luminances, int xoffset, int yoffset, int threshold, int stride, BitMatrix matrix) {
        for (int y = 0, offset = yoffset * stride + xoffset; y < 8; y++, offset += stride) {
            for (int x = 0; x < 8; x++) {
                // Pixels at or below the threshold become set bits, meaning black. The stride is
                // the full image width.
                if ((luminances[offset + x] & 0xFF) <= threshold) {
                    matrix.set(xoffset + x, yoffset + y);
                }
            }
        }
    }
}
