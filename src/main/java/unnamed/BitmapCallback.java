package unnamed;

import android.graphics.Bitmap;

/**
 * Receives an image loaded for a UBB view, or hears that the load was cleared or failed.
 */
public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);

    void onCleared();
}
