/*
 * Turns newly saved screenshot images into an RxJava stream of file paths. Each subscription
 * registers its own ContentObserver on external MediaStore images; for every change under that URI
 * it queries the changed URI newest-first, reads the first row's file path and DATE_ADDED, and
 * emits the path only when the path contains a screenshot keyword and the add time is within 10
 * seconds of now. Query failures produce no emission, and disposing the subscription unregisters
 * that subscription's observer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import io.reactivex.Observable;

public final class ScreenshotObserver {

    /**
     * String form of the external-images URI, used as the prefix that change URIs must start with.
     */
    public static final String externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            .toString();
    public static final String[] projection = new String[]{
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };

    /**
     * Creates an Observable that observes screenshot events
     * <p>
     * Emits the file path of each new screenshot image.
     *
     * @param context context whose content resolver is observed
     * @return an Observable for screenshot events
     */
    public static Observable<String> createScreenshotFlow(Context context) {
        ContentResolver resolver = context.getContentResolver();

        // The observer is created inside the subscribe callback, so every subscriber gets its own
        // registration and its own cleanup.
        return Observable.create(emitter -> {
            // With a null Handler, onChange is called directly on the thread delivering the
            // notification, so paths may be emitted off the main thread.
            ContentObserver observer = new ContentObserver(null) {
                @SuppressLint("Range")
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    // Registration covers descendant URIs, so a single image's URI passes this
                    // prefix check, while changes outside the external-images URI are ignored.
                    if (uri.toString().startsWith(getExternalImagesUri())) {
                        Cursor cursor = null;
                        try {
                            // Sorting by DATE_ADDED descending makes the first row the newest
                            // entry for the changed URI.
                            cursor = resolver.query(uri, getProjection(), null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

                            if (cursor != null && cursor.moveToFirst()) {
                                // A missing column gives index -1 and makes the read throw, which
                                // the catch below absorbs; the Range lint warning is suppressed
                                // for these calls.
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                                // DATE_ADDED is stored in seconds, so the clock is converted to
                                // seconds before comparing; a row added at 1000 counts as recent
                                // when now is anywhere from 990 to 1010.
                                long currentTime = System.currentTimeMillis() / 1000;

                                if (isScreenshot(path) && isRecent(currentTime, dateAdded)) {
                                    emitter.onNext(path);
                                }
                            }
                        } catch (Exception e) {
                            // Query failures are ignored
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    super.onChange(selfChange, uri);
                }
            };

            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            // setCancellable runs on dispose and removes the observer, so it stops receiving
            // changes once the subscriber is gone.
            emitter.setCancellable(() -> unregisterObserver(resolver, observer));
        });
    }

    /**
     * Checks if the given file path matches the screenshot pattern
     *
     * @param path the file path
     * @return true if it is a screenshot image
     */
    public static boolean isScreenshotPath(String path) {
        // Matching is case-insensitive over the whole path, folder names included, so an image
        // inside any folder whose name contains a keyword also matches; a null path throws, which
        // the caller's catch absorbs.
        String lPath = path.toLowerCase();
        return lPath.contains("screenshot") || lPath.contains("screen_shot") || lPath.contains("screen-shot") || lPath.contains("screen shot")
                || lPath.contains("screencapture") || lPath.contains("screen_capture") || lPath.contains("screen-capture") || lPath.contains("screen capture") || lPath.contains("screencap") || lPath.contains("screen cap")
                || lPath.contains("screen-cap") || lPath.contains("screen_cap") || lPath.contains("截屏") || lPath.contains("截图");
    }

    public static String getExternalImagesUri() {
        return externalImagesUri;
    }

    public static String[] getProjection() {
        return projection;
    }

    public static boolean isScreenshot(String path) {
        return isScreenshotPath(path);
    }

    /**
     * Both values are in seconds at the call site, and their order does not matter because the
     * difference is taken as an absolute value.
     */
    public static boolean isRecent(long a, long b) {
        return isWithinTolerance(a, b);
    }

    public static void unregisterObserver(ContentResolver resolver, ContentObserver observer) throws Exception {
        resolver.unregisterContentObserver(observer);
    }

    /**
     * The bound is inclusive: a difference of exactly 10 still counts as recent.
     */
    public static boolean isWithinTolerance(long a, long b) {
        long diff = Math.abs(a - b);
        return diff <= 10;
    }

    /**
     * The activity serves only as a Context, so the stream is not tied to its lifecycle and
     * stopping it is left to the subscriber's disposal.
     */
    public static Observable<String> observeScreenshots(FragmentActivity activity) {
        return createScreenshotFlow(activity);
    }
}
