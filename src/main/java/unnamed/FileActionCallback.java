package unnamed;

/**
 * Outcomes that DownloadFileHandler reports for a downloaded group file.
 */
public interface FileActionCallback {
    void onDeleted();

    void onDeleteFailed();

    /** The file is not on disk (never downloaded, or removed). */
    void onFileMissing();
}
