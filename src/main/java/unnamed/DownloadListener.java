package unnamed;

/**
 * A download's outcome: onFailure with its DownloadException2, or onSuccess once the file is in place.
 */
public interface DownloadListener {
    void onFailure(DownloadException2 error);
    void onSuccess();
}
