/*
 * Captures a View as a Bitmap, either from its drawing cache or by drawing it onto a new canvas.
 * It also writes a bitmap to a file as PNG and returns the file's path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 说明:view截图
 */
public class ViewScreenshot {

    /**
     * 获取 view 的截屏
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot = null;
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        screenshot = v.getDrawingCache(true);
        if (null != screenshot) {
            // The bitmap is copied because the cache bitmap belongs to the view and is released
            // when caching is switched off at the end.
            screenshot = screenshot.copy(screenshot.getConfig(), true);
        }
        if (null == screenshot) {
            //无法直接获取Bitmap，那么就用draw方式获取Bitmap
            try {
                // The fallback draws the view at its current size. For a zero width or height
                // createBitmap throws, the exception is swallowed and null is returned.
                screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                v.draw(canvas);
            } catch (Exception ex) {
            }
        }
        v.setDrawingCacheEnabled(false);
        return screenshot;
    }

    public static String saveBitmap(Bitmap bitmap, File file) {

        FileOutputStream fos = null;

        try {
            // Any existing file is replaced. PNG is lossless, so the quality value of 100 has no
            // effect on the output.
            if (file.exists()) {
                file.delete();
            }

            if (file.createNewFile()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                fos = new FileOutputStream(file);
                fos.write(b);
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

        // Null when the file could not be created.
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }
}
