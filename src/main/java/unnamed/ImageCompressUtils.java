package unnamed;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Makes an upload copy of an image in the app's cache: a JPEG at most 1280px on each side. The
 * caller may delete the copy; the original is never touched.
 */
public class ImageCompressUtils {

    public static File compress(File file) {
        File out = new File(Utils.getApp().getCacheDir(), "ti/compress/" + System.currentTimeMillis() + "_" + file.getName());
        Bitmap bitmap = ImageUtils.getBitmap(file, 1280, 1280);
        if (bitmap != null && ImageUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, 80, true)) {
            return out;
        }
        // Not decodable: the file is sent as it is, through a copy.
        return FileUtils.copy(file, out) ? out : file;
    }
}
