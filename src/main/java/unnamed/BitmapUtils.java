package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Crops and scales the bitmaps of the OCR crop screen.
 */
public class BitmapUtils {

    /**
     * Cuts rect out of the source turned by its rotation and scales the piece to width x height.
     * A rect outside the bitmap throws IllegalArgumentException.
     */
    public static Bitmap crop(RotatedBitmap source, Rect rect, int width, int height) {
        Bitmap bitmap = source.getBitmap();
        if (source.getRotation() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(source.getRotation());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (cropped.getWidth() != width || cropped.getHeight() != height) {
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        return cropped;
    }

    /** Scales the bitmap to the given width, keeping its aspect ratio. */
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
