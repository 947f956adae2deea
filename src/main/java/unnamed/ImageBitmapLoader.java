/*
 * Process-wide BitmapLoader whose downloads go through BitmapLoadUtils, which receives logError
 * and clearCache as callbacks; clearCache empties the memory cache of the shared prefs component.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;

public class ImageBitmapLoader extends BitmapLoader {

    public static volatile ImageBitmapLoader instance;

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once it is set, and
     * the second check inside the lock keeps two racing first callers from creating two instances.
     */
    public static ImageBitmapLoader getInstance() {
        if (instance == null) {
            synchronized (ImageBitmapLoader.class) {
                if (instance == null) {
                    instance = new ImageBitmapLoader();
                }
            }
        }
        return instance;
    }

    public static void logError(Throwable e) {
    }

    public static void clearCache() {
        AppComponents.getInstance().getPrefs().clearMemoryCache();
    }

    @Override
    public Bitmap downloadBitmap(String url, boolean isCancelable) throws ApiException, RequestAbortedException {
        return BitmapLoadUtils.download(url, ImageBitmapLoader::logError, ImageBitmapLoader::clearCache);
    }


}
