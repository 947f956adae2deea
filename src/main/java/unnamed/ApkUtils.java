/*
 * Finds the installed package file for a Context. getSourceDir reads ApplicationInfo.sourceDir,
 * getApkFile parses that path with ApkInfoReader, and the path getters return the parsed value or
 * a fallback. getSourceDir turns a missing ApplicationInfo or any Throwable into null, so callers
 * must handle null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * APK文件工具类
 *
 */
public final class ApkUtils {

    @Nullable
    public static String getSourceDir(@NonNull Context context) {
        // Catches Throwable, not just Exception, so any failure while reading the application info
        // becomes a null path.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Nullable
    public static String getApkPath(@NonNull Context context) {
        return getApkPathOrDefault(context, null);
    }

    /**
     * 读取失败时返回 defaultValue
     */
    @Nullable
    public static String getApkPathOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        ApkInfo apkFile = getApkFile(context);
        if (apkFile == null) {
            return defaultValue;
        }
        return apkFile.getValue();
    }

    @Nullable
    public static ApkInfo getApkFile(@NonNull Context context) {
        String path = getSourceDir(context);
        // TextUtils.isEmpty rejects both null and an empty sourceDir, so no File is built from a
        // blank path.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return ApkInfoReader.read(new File(path));
    }

}
