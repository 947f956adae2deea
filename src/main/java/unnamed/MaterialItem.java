package unnamed;

import java.io.File;

/**
 * One downloaded handout or note in the ke download lists: the scanned download and what its row
 * shows.
 */
public class MaterialItem {

    public DownloadTaskInfo taskInfo;

    /** The title the download was saved under (the episode title). */
    public String getName() {
        return taskInfo.meta.name;
    }

    /** The size of the downloaded file in bytes. */
    public long getSize() {
        return new File(taskInfo.filePath).length();
    }
}
