package unnamed;

import java.util.Set;

/**
 * Deletes downloaded files from storage.
 */
public interface PdfDeleter {

    void delete(Set<DownloadTaskInfo> items);
}
