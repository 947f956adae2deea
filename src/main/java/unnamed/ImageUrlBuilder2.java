/*
 * Turns relative image paths into URLs under the static server's image path, optionally with size
 * query parameters. Values that start with "http", which also covers "https", and null or empty
 * values come back unchanged.
 */
package unnamed;

import android.text.TextUtils;

public final class ImageUrlBuilder2
{
    public static String buildUrl(final String s) {
        if (!TextUtils.isEmpty(s) && !s.startsWith("http")) {
            // For example, "a.png" becomes "<static base>/api/images/a.png".
            return String.format("%s/%s", getBaseUrl(), s);
        }
        return s;
    }

    public static String buildSizedUrl(final String s, final int n, final int n2) {
        if (!TextUtils.isEmpty(s) && !s.startsWith("http")) {
            return String.format("%s/%s?width=%s&height=%s", getBaseUrl(), s, n, n2);
        }
        return s;
    }

    public static String getSmallThumbnailUrl(final String s) {
        if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
            return s;
        }
        // A relative "a.png" becomes ".../api/images/a.png?width=100&height=100"; null or empty
        // input still passes through unchanged inside buildSizedUrl.
        return buildSizedUrl(s, 100, 100);
    }

    public static String getThumbnailUrl(final String s) {
        if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
            return s;
        }
        return buildSizedUrl(s, 160, 160);
    }

    public static String getBaseUrl() {
        return String.format("%s/api/images", ServerUrls.getStaticBaseUrl());
    }
}
