/*
 * Builds the tiku service's base URL and the service bound to it. The host is switched on the
 * app's configured server type.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiProvider {
    public static String getTikuBaseUrl() {
        // URL prefix, then a "schoolapi." host on the test domain when the server type is DEV or
        // on the production domain otherwise, then "/tiku/".
        return ApiHostProvider.getUrlPrefix() +
                (FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV ?
                        ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku/" :
                        ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku/");
    }

    public static LectureApi3 getTikuService() {
        // The base URL is rebuilt on every call, so a change in server type affects the next
        // service lookup.
        return ServiceProvider.getInstance(1).getService(getTikuBaseUrl(), LectureApi3.class);
    }
}
