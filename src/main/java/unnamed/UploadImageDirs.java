/*
 * Returns the path of an uploadImg folder, ending in a slash, inside the app's external cache
 * directory, or the internal cache directory when the external one is null. The folder is created
 * first.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public class UploadImageDirs {

    /**
     * 获取上传图像图像存储目录
     */
    @NonNull
    public static String getUploadImageDir(@NonNull Context context) {

        // Prefer the external cache dir, fall back to the internal cache dir.
        final File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            final String result = cacheDir.getAbsolutePath() + "/uploadImg/";
            UploadImageDirs.ensureDirExists(result);
            return result;
        } else {
            final String result = context.getCacheDir().getAbsolutePath() + "/uploadImg/";
            UploadImageDirs.ensureDirExists(result);
            return result;
        }
    }

    public static void ensureDirExists(@NonNull String dir) {
        File parent = new File(dir);
        if (!parent.exists()) {
            // mkdirs also creates any missing parents, and its boolean result is not used.
            parent.mkdirs();
        }
    }
}
