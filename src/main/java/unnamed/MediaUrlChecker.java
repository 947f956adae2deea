package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Checks on a media address before a source is made from it.
 */
public class MediaUrlChecker {

    /** A null uri and an empty one (Uri.EMPTY, "") both count as empty. */
    public static boolean isEmptyUri(Uri uri) {
        return uri == null || TextUtils.isEmpty(uri.toString());
    }

    /** rtmp:// streams (any case of the scheme). */
    public static boolean isRtmp(Uri uri) {
        return uri != null && "rtmp".equalsIgnoreCase(uri.getScheme());
    }
}
