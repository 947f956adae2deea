/*
 * Pairs a bitmap with a clockwise rotation in degrees. It reports the size the image takes once
 * rotated and builds a Matrix that draws it rotated inside those bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatedBitmap {

    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Only the constructor reduces the angle. For example, 450 becomes 90, while -90 stays -90
        // because Java's % keeps the sign, and setRotation stores its value unchanged.
        this.rotation = (rotation) % 360;
    }

    public int getDisplayWidth() {
        if (bitmap == null) return 0;
        if (isQuarterTurned()) {
            return bitmap.getHeight();
        } else {
            return bitmap.getWidth();
        }
    }

    public int getDisplayHeight() {
        if (bitmap == null) return 0;
        if (isQuarterTurned()) {
            return bitmap.getWidth();
        } else {
            return bitmap.getHeight();
        }
    }


    public Matrix createRotationMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap == null || rotation == 0) {
            return matrix;
        }
        // Moves the bitmap's center to the origin so that postRotate turns it about its middle.
        // Integer division drops half a pixel on odd sizes.
        matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
        matrix.postRotate(rotation);
        // move the rotated bitmap's center to the center of the rotated bounds
        matrix.postTranslate(getDisplayWidth() / 2, getDisplayHeight() / 2);
        return matrix;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void recycle() {
        if (this.bitmap != null) {
            // After this call the bitmap field is null, so both display sizes return 0 and the
            // matrix is the identity.
            this.bitmap.recycle();
            this.bitmap = null;
        }

    }


    public boolean isQuarterTurned() {
        // A turn is quarter-turned when it is an odd number of 90-degree steps. For example, 90
        // and -90 give true, 180 gives false, and 45 gives 0 steps and so false.
        return ((rotation / 90) % 2 != 0);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
