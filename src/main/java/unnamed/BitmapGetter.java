package unnamed;

import android.graphics.Bitmap;

import io.reactivex.Observer;

/**
 * The player's slide pages as bitmaps, for the mark list: loads a page's bitmap, draws one on the
 * slide view, tells the current page, and takes back bitmaps the list no longer shows.
 */
public interface BitmapGetter {

    void drawBitmap(Bitmap bitmap);

    void loadPageBitmap(int page, boolean shortDirection, Observer<Bitmap> observer);

    int getCurrentPage();

    String getCurrentPageId();

    default void recycleBitmap(Bitmap bitmap) {
    }
}
