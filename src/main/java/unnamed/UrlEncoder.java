package unnamed;

import android.net.Uri;

/**
 * Adds query parameters to URLs.
 */
public class UrlEncoder {

    /**
     * The url with key=value added to its query, the value URL-encoded; a null url stays null.
     */
    public static String appendParam(String url, String key, String value) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
