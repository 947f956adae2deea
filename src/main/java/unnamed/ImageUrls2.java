/*
 * Turns an image id into a 160×160 image URL on the static server, and passes anything already
 * starting with "http" through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 构建指定宽高的图片地址
 */
public class ImageUrls2 {

    public static String buildImageUrl(String str) {
        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
            return str;
        }
        return String.format(Locale.US, "%s/api/images/%s?width=%d&height=%d", ServerUrls.getStaticBaseUrl(), str,160, 160);
    }
}
