package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiFactory3 {

    public static CommonApi createApi(String tiku) {
        FbAppConfig.ServerType serverType = FbAppConfig.getInstance().getServerType();
        // Dev servers get the dev host.
        String tikuPrefix = serverType == FbAppConfig.ServerType.DEV ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
        // For tiku "abc" the base URL is the scheme, then the schoolapi host and "/tiku/android/abc/".
        String baseUrl = String.format("%s%s/android/%s/", ApiHostProvider.getScheme(), tikuPrefix, tiku);
        return ServiceProvider.getDefault().getService(baseUrl, CommonApi.class);
    }
}
