package unnamed;

/**
 * A failed or cancelled download, carrying its cause.
 */
public class DownloadException2 extends Exception {

    public DownloadException2(Throwable cause) {
        super(cause);
    }
}
