package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 对 {@link Bitmap} 的封装
 */
public class BitmapResource implements Resource<Bitmap>, OnCompleteListener {

    /**
     * Owned by this resource until recycle() hands it back to the pool.
     */
    public final Bitmap bitmap;

    public final BitmapPool bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // Both arguments are required. Use obtain() when the bitmap may be null.
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    /**
     * Returns a new {@code BitmapResource} wrapping the given {@link Bitmap}, or null if the
     * {@link Bitmap} is null.
     *
     * @param bitmap the {@link Bitmap} to wrap, may be null.
     * @param bitmapPool a non-null {@link BitmapPool}.
     */
    @Nullable
    public static BitmapResource obtain(
        @Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        } else {
            return new BitmapResource(bitmap, bitmapPool);
        }
    }

    @Override
    public int getSize() {
        // Reports the bitmap's size in bytes, not its pixel count.
        return Util.getBitmapByteSize(this.bitmap);
    }

    @Override
    public void onComplete() {
        // Asks the platform to prepare the bitmap for drawing before it is first displayed.
        this.bitmap.prepareToDraw();
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public void recycle() {
        // Returns the bitmap to the pool, so callers must not use get() afterwards.
        bitmapPool.put(bitmap);
    }
}
