package unnamed;

/**
 * Told when an image item of an upload row changes.
 */
public interface ImageItemListener {
    void onItemChanged(ImageItem item);
}
