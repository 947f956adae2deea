/*
 * Pairs a bitmap with a rotation in degrees, and derives from them the displayed size and a matrix
 * that draws the bitmap rotated inside that size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatedBitmap2 {
    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap2(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Only the constructor reduces modulo 360: 450 becomes 90, -90 stays -90, and setRotation
        // stores its value unreduced.
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public boolean isQuarterTurned() {
        // True for 90, 270 and -90 (quotients 1, 3 and -1); false for 0, 180 and 45.
        return (rotation / 90) % 2 != 0;
    }

    public int getDisplayWidth() {
        if (bitmap == null) {
            return 0;
        }

        return isQuarterTurned() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getDisplayHeight() {
        if (bitmap == null) {
            return 0;
        }

        return isQuarterTurned() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public Matrix getRotationMatrix() {
        Matrix rotationMatrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            // Example: 200x100 at 90 moves the center (100, 50) to the origin, rotates, then moves
            // to (50, 100), the center of the 100x200 display box.
            rotationMatrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
            rotationMatrix.postRotate(rotation);
            rotationMatrix.postTranslate(getDisplayWidth() / 2, getDisplayHeight() / 2);
        }
        return rotationMatrix;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
