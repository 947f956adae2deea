/*
 * Rounds a bitmap's corners with one fixed radius for Glide, through
 * TransformationUtils.roundedCorners. equals, hashCode and the disk cache key all depend only on
 * the radius, so Glide treats two instances with the same radius as the same transformation and
 * keys cached results by radius.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapResizer {

    private static final String ID =
            "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(CacheKey.UTF8_CHARSET);

    public final int roundingRadius;
    
    public RoundedCornersTransformation(int roundingRadius) {
        // A radius of 0 or less is rejected with an exception.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // The radius is added after the ID as four big-endian bytes, so a radius of 8 adds 00 00
        // 00 08.
        byte[] data = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(data);
    }

    @Override
    public Bitmap resize(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; only the radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }
}
