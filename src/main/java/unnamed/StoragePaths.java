package unnamed;

public final class StoragePaths {

    /**
     * The folder of recorded voice files, relative to the IM cache folder (FileUtils.cacheFolder):
     * they lie in that folder itself, which always exists.
     */
    public static final String audioDir = "";

    public static String getBasePath() {
        // The result always ends in a slash, so callers can append relative paths directly.
        return ServerUrls.getVersionedBaseUrl() + "/";
    }

    /** The app's external cache dir, or null when external storage is not there. */
    public static String getPrimaryDir() {
        java.io.File dir = com.blankj.utilcode.util.Utils.getApp().getExternalCacheDir();
        return dir == null ? null : dir.getAbsolutePath();
    }

    /** The app's internal cache dir. */
    public static String getFallbackDir() {
        return com.blankj.utilcode.util.Utils.getApp().getCacheDir().getAbsolutePath();
    }
}
