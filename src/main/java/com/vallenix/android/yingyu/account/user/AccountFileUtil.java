/*
 * Makes temporary files in an app-owned directory, such as the camera output file in
 * AccountActivity.
 */
package com.vallenix.android.yingyu.account.user;

import android.os.Environment;

import com.vallenix.android.common.AppRuntime;

import java.io.File;
import java.io.IOException;

public class AccountFileUtil {

    public enum FileType {
        IMG, AUDIO, VIDEO, FILE
    }

    /**
     * Chosen once at class load: the external cache if storage is mounted, else internal files.
     */
    public static final File cacheDir = isExternalStorageMounted() ? AppRuntime.getInstance().getApplication().getExternalCacheDir() : AppRuntime.getInstance().getApplication().getFilesDir();

    public static File createTempFile(FileType type) {
        try {
            // The name starts with the enum name, such as "IMG", and a null suffix gives ".tmp";
            // an IOException returns null.
            File tempFile = File.createTempFile(type.toString(), null, cacheDir);
            tempFile.deleteOnExit();
            return tempFile;
        } catch (IOException e) {
        }
        return null;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
