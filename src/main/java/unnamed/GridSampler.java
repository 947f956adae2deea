/*
 * Defines the contract for resampling a bit matrix through a perspective transform into a grid of
 * a given width and height. It also holds a shared, replaceable static sampler that starts as a
 * TransformGridSampler. clampPointsToBounds rejects points too far outside the matrix and pulls
 * points one pixel outside back onto the edge.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * 透视转换后对像素重采样
 */
public abstract class GridSampler {

    public static GridSampler instance = new TransformGridSampler();

    public static void clampPointsToBounds(BitMatrix bitMatrix, float[] points) throws NotFoundException {
        int width = bitMatrix.i();
        int height = bitMatrix.g();
        boolean moveToBounds = true;
        // points holds x, y pairs; a pair may lie at most one pixel beyond an edge, else
        // NotFoundException is thrown. An x of -1 becomes 0 and an x equal to width becomes width
        // - 1, y likewise. The loop stops at the first pair needing no change.
        for (int offset = 0; offset < points.length && moveToBounds; offset += 2) {
            int x = (int) points[offset];
            int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            moveToBounds = false;
            if (x == -1) {
                points[offset] = 0.0f;
                moveToBounds = true;
            } else if (x == width) {
                points[offset] = (float) (width - 1);
                moveToBounds = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                moveToBounds = true;
            } else if (y == height) {
                points[offset + 1] = (float) (height - 1);
                moveToBounds = true;
            }
        }
        boolean moveToBounds2 = true;
        // The same check runs backwards from the last pair, so only the runs at both ends are
        // nudged. With width 100, [100, 5, 50, 50, 120, 7] gets 99 for 100, stops at (50, 50),
        // then throws on 120.
        for (int offset = points.length - 2; offset >= 0 && moveToBounds2; offset -= 2) {
            int x = (int) points[offset];
            int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw NotFoundException.getNotFoundInstance();
            }
            moveToBounds2 = false;
            if (x == -1) {
                points[offset] = 0.0f;
                moveToBounds2 = true;
            } else if (x == width) {
                points[offset] = (float) (width - 1);
                moveToBounds2 = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                moveToBounds2 = true;
            } else if (y == height) {
                points[offset + 1] = (float) (height - 1);
                moveToBounds2 = true;
            }
        }
    }

    public static GridSampler getInstance() {
        return instance;
    }

    public abstract BitMatrix sampleGrid(BitMatrix bitMatrix, int width, int height, PerspectiveTransform perspectiveTransform) throws NotFoundException;
}
