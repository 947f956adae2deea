/*
 * Builds per-user file paths for downloaded episodes as nested directories: cache dir, user id,
 * episode_download, the given string, the episode number, then an index. Each method composes the
 * previous level, so changing one level's format moves every path below it. The cache directory
 * and the user id are read afresh on each call.
 */
package unnamed;

public final class EpisodeFilePaths {
    public static String getDownloadDir() {
        // Because the current user id is read on every call, each user gets a separate tree, and a
        // change of user changes every path returned afterwards.
        return String.format("%s/%s/episode_download", CacheFileUtils.getCacheDirPath(), UserSession.getInstance().getUserId());
    }

    public static String getBaseDir(String str) {
        return String.format("%s/%s", getDownloadDir(), str);
    }

    public static String getEpisodeDir(String str, long j) {
        return String.format("%s/%s", getBaseDir(str), Long.valueOf(j));
    }

    public static String getEpisodeIndexDir(String str, long j, int i) {
        return String.format("%s/%s", getEpisodeDir(str, j), Integer.valueOf(i));
    }

    public static String deprecatedMetaPath(String str, long j) {
        return String.format("%s/%s.%s", getEpisodeDir(str, j), Long.valueOf(j), CacheFileUtils.jsonExtension);
    }

    public static String metaPath(String str, long j) {
        // For "p" and 7 this gives <download>/p/7/7.meta. deprecatedMetaPath builds the same name
        // but with CacheFileUtils.jsonExtension in place of meta.
        return String.format("%s/%s.%s", getEpisodeDir(str, j), Long.valueOf(j), "meta");
    }

    public static String getKeynotePath(String str, long j, int i, int keynoteId) {
        return buildPath(str, j, i, String.format("keynote_%s", Integer.valueOf(keynoteId)));
    }

    public static String getIndexedSegmentPath(String str, long j, int i, int i2) {
        // For ("p", 7, 2, 3) the file name repeats the episode number: <download>/p/7/2/7_3.
        return buildPath(str, j, i, String.format("%s_%s", Long.valueOf(j), Integer.valueOf(i2)));
    }

    public static String buildPath(String str, long j, int i, String fileName) {
        return String.format("%s/%s", getEpisodeIndexDir(str, j, i), fileName);
    }

    /**
     * For ("p", 7, 2, "audio", 1) the result is <download>/p/7/2/audio_1; getKeynotePath builds
     * keynote_<id> in the same directory.
     */
    public static String buildSuffixedPath(String str, long j, int i, String name, int suffix) {
        return buildPath(str, j, i, String.format("%s_%s", name, Integer.valueOf(suffix)));
    }
}
