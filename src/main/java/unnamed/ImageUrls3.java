/*
 * Turns an image reference into a URL: values starting with "http" return unchanged, blank ones
 * give null, others are placed under the static base URL's images path.
 */
package unnamed;

import android.text.TextUtils;

public class ImageUrls3 {
    public static String resolveImageUrl(String str) {
        if (!TextUtils.isEmpty(str) && (str.startsWith("http") || str.startsWith("https"))) {
            return str;
        }
        if (StringUtils4.isBlank(str)) {
            return null;
        }
        return String.format("%s/api/images/%s", ServerUrls.getStaticBaseUrl(), str);
    }
}
