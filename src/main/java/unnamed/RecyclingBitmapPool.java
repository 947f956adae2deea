package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Implementation of {@link BitmapPool} that creates a new bitmap on every request,
 * calls {@link Bitmap#recycle()} on {@link #c} and does nothing on the other methods
 */
public class RecyclingBitmapPool implements BitmapPool {
  @Override
  @NonNull
  public Bitmap d(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void c(Bitmap bitmap) {
    // Recycles immediately, so a bitmap handed back here must not be drawn or read again.
    bitmap.recycle();
  }

  @Override
  public void b() {}

  @Override
  public void a(int level) {}

  @NonNull
  @Override
  public Bitmap e(int width, int height, Bitmap.Config config) {
    // Same as d: a fresh allocation every time.
    return d(width, height, config);
  }

}
