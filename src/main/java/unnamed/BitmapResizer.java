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
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource2, int i, int i2) {
        // Each dimension must be positive or Target.SIZE_ORIGINAL. Zero and other negatives throw.
        if (!Util.isValidDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource2.get();
        // SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the source dimension. A width of SIZE_ORIGINAL
        // with height 200 on a 640x480 bitmap asks resize for 640x200.
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        int i3 = i;
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap bitmapResize = resize(bitmapPool, bitmap, i3, i2);
        // If resize hands back the input bitmap, the original resource is returned unchanged.
        // Otherwise the new bitmap is wrapped with the pool.
        return bitmap.equals(bitmapResize) ? resource2 : BitmapResource.obtain(bitmapResize, bitmapPool);
    }
}
