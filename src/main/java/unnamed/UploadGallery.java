package unnamed;

/**
 * The host of an upload row: shows and hides the loading state around an upload, and gives the
 * prefix id under which uploaded images are stored.
 */
public interface UploadGallery {
    void showLoading();

    void hideLoading();

    int getCount();
}
