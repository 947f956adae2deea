package unnamed;

/**
 * Paths of the downloaded materials and notes: one folder per download type and course prefix
 * under the user's cache, one folder per episode, one file per resource id.
 */
public final class DownloadStrings {

    /** The folder of one download type ("material_download", "note_download", ...) and course prefix. */
    public static String getDownloadPath(String downloadType, String prefix) {
        return String.format("%s/%s/%s/%s", CacheFileUtils.getCacheDirPath(), UserSession.getInstance().getUserId(), downloadType, prefix);
    }

    public static String buildPath(String downloadType, String prefix) {
        return getDownloadPath(downloadType, prefix);
    }

    public static String getDownloadDir(String downloadType, String prefix, long episodeId) {
        return String.format("%s/%s", getDownloadPath(downloadType, prefix), episodeId);
    }

    /** The file of one resource; the downloader writes it here and the task reads it back by the same parts. */
    public static String buildPath(String downloadType, String prefix, long episodeId, String resourceId) {
        return String.format("%s/%s", getDownloadDir(downloadType, prefix, episodeId), resourceId);
    }

    public static String getFilePath(String downloadType, String prefix, long episodeId, String resourceId) {
        return buildPath(downloadType, prefix, episodeId, resourceId);
    }

    /** The resource id of an episode's teacher note. */
    public static String buildTeacherNoteId(long episodeId) {
        return "teacher_note_" + episodeId;
    }
}
