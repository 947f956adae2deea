package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * The JPEG quality that brings a bitmap under a size: the highest of 100, 90, ..., 10 whose
 * encoding fits in maxBytes, or 0 when none does.
 */
public class BitmapCompressor {

    public static int calculateQuality(Bitmap bitmap, long maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int quality = 100; quality > 0; quality -= 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxBytes) {
                return quality;
            }
        }
        return 0;
    }

    public static int getQualityForSize(Bitmap bitmap, long maxBytes) {
        return calculateQuality(bitmap, maxBytes);
    }

    public static int getQuality(Bitmap bitmap, long maxBytes) {
        return calculateQuality(bitmap, maxBytes);
    }
}
