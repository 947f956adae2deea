package unnamed;

import com.vallenix.android.common.FbAppConfig;

/** The tiku service's host and path after the scheme; the test service on the dev server. */
public class ApiPathProvider {

    public static String getPath() {
        return FbAppConfig.getInstance().isDevServer() ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
    }
}
