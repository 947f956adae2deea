package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pool of page bitmaps for the PDF renderer: released bitmaps are handed out again for the same
 * size, cleared first; clear recycles every pooled bitmap.
 */
public class BitmapCache {
    private final List<Bitmap> pool = new ArrayList<>();

    public synchronized Bitmap obtain(int width, int height) {
        Iterator<Bitmap> iterator = pool.iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = iterator.next();
            if (bitmap.isRecycled()) {
                iterator.remove();
            } else if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                iterator.remove();
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized void release(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled() && !pool.contains(bitmap)) {
            pool.add(bitmap);
        }
    }

    public synchronized void clear() {
        for (Bitmap bitmap : pool) {
            bitmap.recycle();
        }
        pool.clear();
    }
}
