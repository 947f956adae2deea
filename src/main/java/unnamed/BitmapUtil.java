/*
 * Renders an Android View into a standalone Bitmap and writes a Bitmap to disk as PNG. captureView
 * prefers the view's drawing cache and falls back to drawing onto a new canvas. saveBitmap
 * replaces any existing file and reports the path only if a file is present afterwards.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // Passing true asks for an auto-scaled cache; a null result triggers the manual drawing
        // fallback below.
        Bitmap cache = view.getDrawingCache(true);

        if (cache == null) {
            // A zero width or height makes createBitmap throw, so cache stays null and the method
            // ends up returning null.
            try {
                // 创建bitmap 以及绘制bitmap
                cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cache);
                view.draw(canvas);
            } catch (Exception e) {
            }
        }
        Bitmap copy = null;
        if (cache != null) {
            try {
                // The copy is taken before the source is recycled, so the returned bitmap is
                // separate from the recycled one.
                copy = Bitmap.createBitmap(cache, 0, 0, cache.getWidth(), cache.getHeight());
                cache.recycle();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        view.setDrawingCacheEnabled(false);
        return copy;
    }

    public static String saveBitmap(Bitmap bitmap, File saveFile) {
        FileOutputStream fos = null;
        try {
            if (saveFile.exists()) {
                saveFile.delete();
            }
            if (saveFile.createNewFile()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapBytes = baos.toByteArray();
                fos = new FileOutputStream(saveFile);
                fos.write(bitmapBytes);
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                IoUtils.closeQuietly(fos);
            }
        }
        // This is checked even after a failure, so a file that was created but left empty still
        // yields its path.
        if (saveFile.exists()) {
            return saveFile.getAbsolutePath();
        }
        return null;
    }
}
