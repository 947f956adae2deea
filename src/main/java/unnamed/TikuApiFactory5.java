package unnamed;

import com.vallenix.android.common.FbAppConfig;

/**
 * 创建tikuApi
 */
public final class TikuApiFactory5 {
    public static String buildBaseUrl(String urlPart) {
        String server = FbAppConfig.getInstance()
                .getServerType() == FbAppConfig.ServerType.DEV ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku"
                : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
        // Host, then server path, then "/android/" and urlPart. For example, urlPart "x" gives
        // host + "<schoolapi host>/tiku/android/x". A DEV server type switches the path.
        return String.format("%s%s/android/%s", ApiHostProvider.getHost(), server, urlPart);
    }

    public static WhitelistApi createApi(String urlPart) {
        // The trailing slash is appended only here, not by buildBaseUrl.
        String baseUrl = buildBaseUrl(urlPart).concat("/");
        return ServiceProvider.getDefault().getService(baseUrl, WhitelistApi.class);
    }
}
