/*
 * Builds image URLs and dash-joined key strings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class ImageUrls {
    public static String buildImageUrl(String image) {
        // Values starting with "http" are returned as is; anything else is treated as an image id
        // under the static base URL, sized 160 by 160.
        return TextUtils.isEmpty(image) || !image.startsWith("http") ?
                String.format(Locale.US,
                        "%s/api/images/%s?width=%d&height=%d",
                        ServerUrls.getStaticBaseUrl(), image, 160, 160) : image;
    }

    public static String buildKey(String testType, long date, long key) {
        return String.format("%s-%s-%s", testType, date, key);
    }
}
