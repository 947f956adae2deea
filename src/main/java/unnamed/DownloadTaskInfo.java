/*
 * Holds a download task's file metadata, local file path and an offset, all fixed at construction.
 */
package unnamed;

import com.vallenix.android.downloader.FileMeta;

public class DownloadTaskInfo {

    public final FileMeta meta;
    public final String filePath;
    public final long offset;

    public DownloadTaskInfo(FileMeta fileMeta, String filePath, long offset) {
        this.meta = fileMeta;
        this.filePath = filePath;
        this.offset = offset;
    }

}
