package unnamed;

import android.graphics.Bitmap;

import io.reactivex.Observer;

/**
 * The player's slide pages as bitmaps, for the mark list and the student note: loads a page's
 * bitmap, draws one on the slide view, tells the page count and the slides' file path, and takes
 * back bitmaps the list no longer shows.
 */
public interface BitmapGetter {

    void drawBitmap(Bitmap bitmap);

    void loadPageBitmap(int page, boolean shortDirection, Observer<Bitmap> observer);

    int getPageCount();

    String getPath();

    default void recycleBitmap(Bitmap bitmap) {
    }
}
