/*
 * Declares a pool for reusing Bitmap objects: callers put bitmaps in, request one by width, height
 * and config, derive string keys and sizes, and remove the last entry.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {

    void put(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    String getKey(Bitmap bitmap);

    String generateKey(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
