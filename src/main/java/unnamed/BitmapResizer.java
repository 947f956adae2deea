/*
 * Base Glide transformation that resolves the requested size, delegates the pixel work to a
 * subclass's resize, and wraps any new bitmap for Glide's bitmap pool.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapResizer implements Transformation2<Bitmap> {
    public abstract Bitmap resize(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2);

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Integer.MIN_VALUE (Glide's Target.SIZE_ORIGINAL) passes this check and means keep the
        // source dimension. Any other value at or below zero throws.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        int targetWidth = outWidth;
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap bitmapResize = resize(bitmapPool, bitmap, targetWidth, outHeight);
        // When resize returns the same bitmap, the incoming resource is returned as is. Otherwise
        // the new bitmap is wrapped together with the pool.
        return bitmap.equals(bitmapResize) ? resource : BitmapResource.obtain(bitmapResize, bitmapPool);
    }
}
