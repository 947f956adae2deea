/*
 * Adapts the decoder's BitmapProvider callbacks onto two recyclers. Bitmaps always go to and come
 * from bitmapPool. Byte and int arrays come from arrayPool when one was given and are plainly
 * allocated when it was not. Release calls follow the same rule, so arrays are handed back only
 * when arrayPool exists.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the decoder's bitmaps from a bitmap pool and its arrays from an optional array pool.
 */
public final class BitmapPoolAdapter implements AnimationDecoder.BitmapProvider {

  public final BitmapRecycler bitmapPool;

  @Nullable public final ArrayRecycler arrayPool;

  public BitmapPoolAdapter(BitmapRecycler bitmapPool, @Nullable ArrayRecycler arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @NonNull
  @Override
  public byte[] obtainByteArray(int size) {
    // Without an array pool, a fresh array of exactly size elements is returned on each call.
    if (this.arrayPool == null) {
      return new byte[size];
    }
    return arrayPool.get(size, byte[].class);
  }

  @NonNull
  @Override
  public int[] obtainIntArray(int size) {
    if (this.arrayPool == null) {
      return new int[size];
    }
    return arrayPool.get(size, int[].class);
  }

  @Override
  public void releaseByteArray(@NonNull byte[] bytes) {
    // With no pool to take the array back, it is simply dropped and left to the garbage collector.
    if (this.arrayPool == null) {
      return;
    }
    arrayPool.put(bytes);
  }

  @Override
  public void releaseIntArray(@NonNull int[] ints) {
    if (this.arrayPool == null) {
      return;
    }
    arrayPool.put(ints);
  }

  @Override
  public void release(@NonNull Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override
  @NonNull
  public Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config) {
    return bitmapPool.get(width, height, config);
  }
}
