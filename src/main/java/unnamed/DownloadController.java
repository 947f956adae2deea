package unnamed;

/**
 * The exercise bar's PDF download item: whether it shows, and what a tap on it does.
 */
public interface DownloadController {

    /** Shown unless the implementer says otherwise. */
    default boolean isVisible() {
        return true;
    }

    void download();
}
