/*
 * Pools ARGB_8888 bitmaps of one fixed width and height. b hands out a pooled bitmap or creates a
 * new one, and a puts a bitmap back. The pool is a CopyOnWriteArrayList, and only b also takes
 * lock.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BitmapPool3 implements irc<Bitmap> {
  public Object lock;
  public int width;
  public int height;
  public List<Bitmap> pool;

  public BitmapPool3(int w, int h) {
    pool = new CopyOnWriteArrayList<>();
    lock = new Object();
    width = w;
    height = h;
  }

  @Nullable
  @Override
  public Bitmap b() {
    Bitmap bitmap = null;
    synchronized (lock) {
      // Reading and removing the first entry under lock keeps two b callers from receiving the
      // same pooled bitmap.
      if (pool.size() > 0) {
        bitmap = pool.get(0);
      }
      if (bitmap != null) {
        pool.remove(bitmap);
      }
    }

    if (bitmap == null) {
      // With an empty pool a new bitmap is made at four bytes per pixel, so 100 by 50 costs 20,000
      // bytes.
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    return bitmap;
  }

  public void clear() {
    pool.clear();
  }

  @Override
  public boolean a(@NonNull Bitmap bitmap) {
    // A bitmap already pooled is not added twice, and its size is not compared with width and
    // height.
    if (!pool.contains(bitmap)) {
      pool.add(bitmap);
    }

    return true;
  }

}
