/*
 * Appends the version, deviceType=2 and hav query parameters to a URL, using ? for the first and &
 * after that. version is skipped when the text contains "version" anywhere, and input that isEmpty
 * reports empty is returned unchanged.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class UrlBuilder {
    public static String buildUrl(String url) {
        if (StringUtils4.isEmpty(url)) {
            return url;
        }
        if (!url.contains("version")) {
            url = url.contains("?")
                    ? url + "&version=" + FbAppConfig.getInstance().getVersionName()
                    : url + "?version=" + FbAppConfig.getInstance().getVersionName();
        }
        if (url.contains("?")) {
            url += "&deviceType=2";
        } else {
            url += "?deviceType=2";
        }

        String param = "hav=" + MomentConfig.INSTANCE.getMomentVersion();
        if (url.contains("?")) {
            url += "&" + param;
        } else {
            url += "?" + param;
        }
        return url;
    }
}
