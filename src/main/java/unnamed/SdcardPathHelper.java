/*
 * Builds the path of an episode's keynote file. If external storage is not writable, it first
 * reports that and throws NoSdcardException.
 */
package unnamed;

import com.vallenix.android.im.group.file.downloader.NoSdcardException;

public final class SdcardPathHelper {
    public static String buildFilePath(long episodeId, int type, String extension, int index) throws NoSdcardException {
        if (!EnvConfig.getInstance().isExternalStorageWritable()) {
            DownloadLogs.reportNoSdcard();
            throw new NoSdcardException();
        }
        return EpisodeFilePaths.getKeynotePath(extension, episodeId, type, index);
    }
}
