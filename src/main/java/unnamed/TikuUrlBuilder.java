/*
 * Builds URLs for interest and college endpoints under a scene-specific base made of the API host,
 * a schoolapi host with "/tiku", and "/android/<scene>". getHost picks the test domain for the DEV
 * server type and the production domain otherwise.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class TikuUrlBuilder {

    public static String getAllInterestsUrl(String biz) {
        // For biz "x" the result ends with "/android/x/interest/all".
        return String.format("%s/interest/all", buildBaseUrl(biz));
    }

    /**
     * Example: scene "x" on a non-dev server gives the API host followed by
     * "<schoolapi host>/tiku/android/x".
     */
    public static String buildBaseUrl(String scene) {
        return ApiHostProvider.getApiHost() + getHost() + String.format("/android/%s", scene);
    }

    public static String getHost() {
        return FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV
                ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku"
                : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
    }

    public static String getCollegeUrl(String biz) {
        return String.format("%s/college/get", buildBaseUrl(biz));
    }

    public static String getFillInterestsUrl(String biz) {
        return String.format("%s/interest/fill_interests", buildBaseUrl(biz));
    }
}
