package unnamed;

/**
 * Two callbacks: onStroke with a DownloadException2, and onClear with no data.
 */
public interface PenListener {
    void onStroke(DownloadException2 stroke);
    void onClear();
}
