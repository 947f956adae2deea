/*
 * Builds paths under the app storage root for chat media and files, and picks a cache folder for
 * temporary files when the class loads. Each media path getter creates its directory on demand
 * before returning a path inside it. The directory constants chain from imDir, so every media
 * directory sits under imDir/cache. Size formatting and thin wrappers over the AndroidUtilCode
 * file helpers complete the set.
 */
package com.vallenix.android.module.im.common.utils;

import android.os.Environment;
import android.util.Log;

import com.vallenix.android.common.AppRuntime;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import unnamed.AppStorage;

public class FileUtils {
    public static final String imDir = AppStorage.getInstance().getRootPath() + "/im";
    public static final String cacheDir = imDir + "/cache";
    public static final String fileDir = cacheDir + "/file";
    public static final String videoDir = cacheDir + "/video";
    public static final String imageDir = cacheDir + "/image";
    public static final String voiceDir = cacheDir + "/voice";
    public static final String tmpDir = imDir + "/tmp";
    public static String pathSeparator = "/";
    /**
     * Evaluated once when the class loads, so the Application must already be set in AppRuntime by
     * then. With external storage mounted this is the external cache dir; otherwise it is the
     * internal files dir.
     */
    public static File cacheFolder = !isExternalStorageMounted() ?
            AppRuntime.getInstance().getApplication().getFilesDir() :
            AppRuntime.getInstance().getApplication().getExternalCacheDir();

    public static File createTempFile(FileType fileType) {
        try {
            // The enum name, e.g. "IMG", is the prefix, and the null suffix gives ".tmp". The
            // method returns null if the file cannot be created.
            File file = File.createTempFile(fileType.toString(), null, cacheFolder);
            file.deleteOnExit();
            return file;
        } catch (IOException ignored) {}
        return null;
    }

    public static String getCachePath(String path) {
        return cacheFolder.getAbsolutePath() + pathSeparator + path;
    }

    public static String formatSize(long l) {
        // The thresholds are strict greater-than: exactly 1073741824 bytes prints "1024.00M", and
        // 1536 bytes prints "1.50K".
        if (l > 1073741824) {
            return String.format(Locale.getDefault(), "%.2fG", ((double) l * 1.0) / ((double) 1073741824));
        } else if (l > 1048576) {
            return String.format(Locale.getDefault(), "%.2fM", ((float) l * 1.0F) / ((float) 1048576));
        } else {
            return String.format(Locale.getDefault(), "%.2fK", ((float) l * 1.0F) / 1024.0F);
        }
    }

    public static String getVideoPath(String chatId) {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(videoDir);
        return videoDir + File.separator + chatId;
    }

    public static String getImagePath(String chatId) {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(imageDir);
        return imageDir + File.separator + chatId;
    }

    public static String getFilePath(String chatId, String fileName) {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(fileDir);
        // Example: chatId "42" and fileName "a.pdf" give .../im/cache/file/42-a.pdf.
        return fileDir + File.separator + chatId + "-" + fileName;
    }

    public static String getVoicePath(String chatId) {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(voiceDir);
        return voiceDir + File.separator + chatId;
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        Log.e("FileUtil", "ExternalStorage not mounted");
        return false;
    }

    public static boolean ensureDir(String dirName) {
        File dir = new File(dirName);
        if (dir.exists()) {
            return true;
        }
        // Returns true if the path already existed; otherwise returns whether mkdirs created it
        // along with any missing parents.
        return dir.mkdirs();
    }

    public static boolean deleteFile(File file) {
        return com.blankj.utilcode.util.FileUtils.delete(file);
    }

    public static boolean isFileExists(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }

    public enum FileType {
        IMG(), AUDIO(), VIDEO(), FILE();
    }

}
