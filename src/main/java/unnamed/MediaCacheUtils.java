/*
 * Builds a per-episode cache directory path ending in "mediaCache_" plus the index, then either
 * deletes it or returns a MediaCacheConfig that points at it. Both methods must use the same path
 * formula so that deletion removes what create configured.
 */
package unnamed;

import java.io.File;

public class MediaCacheUtils {
    public static void deleteMediaCache(String prefix, long episodeId, int type, int index) {
        // Any exception from building the path or deleting is swallowed, so callers get no signal
        // if the cache remains.
        try {
            String path = EpisodeFilePaths.buildPath(prefix, episodeId, type, "mediaCache_" + index);
            FileUtils3.deleteFileOrDir(path);
        } catch (Exception e) {
        }
    }

    public static MediaCacheConfig createMediaCache(String prefix, long episodeId, int type, int index) {
        String path = EpisodeFilePaths.buildPath(prefix, episodeId, type, "mediaCache_" + index);
        // Long.MAX_VALUE as max bytes sets no practical size limit on this cache.
        return new MediaCacheConfig.Builder(com.blankj.utilcode.util.Utils.getApp()).setCacheDir(new File(path)).setMaxBytes(Long.MAX_VALUE).build();
    }
}
