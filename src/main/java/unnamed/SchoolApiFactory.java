package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class SchoolApiFactory {

    public static String buildBaseUrl(String baseUrl) {
        String suffix = UrlPrefixConfig.getInstance().getSuffix();
        String prefix = UrlPrefixConfig.getInstance().getPrefix();
        // DEV uses the suffix, else the test host; other servers use the prefix, else the
        // production host. E.g. baseUrl "v2" gives scheme + "<schoolapi host>/tiku/android/v2".
        if (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV) {
            if (!CollectionUtils.isNotEmpty(suffix)) {
                suffix = ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku";
            }
        } else {
            if (!CollectionUtils.isNotEmpty(prefix)) {
                suffix = ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
            } else {
                suffix = prefix;
            }
        }
        return String.format("%s%s/android/%s", ApiHostProvider.getScheme(), suffix, baseUrl);
    }

    public static SchoolApi createApi(String baseUrl) {
        return ServiceProvider.getDefault()
                .getService(buildBaseUrl(baseUrl) + "/", SchoolApi.class);
    }
}
