package unnamed;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

public final class StorageUtils {

    public static String getExternalStoragePath() {
        String path = "";
        if (isExternalStorageMounted()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    public static long getExternalStorageSize() {
        return FileUtils.getFsAvailableSize(StorageUtils.getExternalStoragePath());
    }

    public static long getTotalSize(String path) {
        return FileUtils.getFsTotalSize(path);
    }

    public static long getAvailableSize(String path) {
        return FileUtils.getFsAvailableSize(path);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
