package com.zenletia.galtabex.util;

import java.io.File;
import java.util.Locale;

/**
 * File helpers of the kc app: the size of a lesson file as the lists show it, and making a folder.
 */
public class FileUtils {

    /** A byte count in G, M or K with two decimals, as the main app's IM FileUtils shows sizes. */
    public static String formatSize(long size) {
        if (size > 1073741824) {
            return String.format(Locale.getDefault(), "%.2fG", size / 1073741824.0);
        } else if (size > 1048576) {
            return String.format(Locale.getDefault(), "%.2fM", size / 1048576.0);
        } else {
            return String.format(Locale.getDefault(), "%.2fK", size / 1024.0);
        }
    }

    /** Makes the folder at path with its missing parents; an existing folder is left as it is. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(new File(path));
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static void clearDirectory(String path) {
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }
}
