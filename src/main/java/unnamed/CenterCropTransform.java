package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class CenterCropTransform extends jp0 {

    @Override
    public Bitmap a(@NonNull ep0 bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        return l4i.b(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Holds no state, so any two instances are equal and hashCode returns one constant.
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }

    /**
     * Disk cache keys are hashed from these bytes; changing them makes earlier cached results
     * unreachable.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(xh8.a_4);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
