/*
 * Builds a StudyApi service whose base URL depends on whether the app is set to the dev server.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiFactory4 {
    public static StudyApi createTikuApi(String tiku) {
        // The URL is the prefix, then the "schoolapi." host on the test or prod domain plus
        // "/tiku", then "/android/", the given segment and "/". With segment "xyz" it ends in
        // "/tiku/android/xyz/".
        return ServiceProvider.getDefault().getService(String.format("%s%s/android/%s/", ApiHostProvider.getUrlPrefix(), FbAppConfig.getInstance().isDevServer() ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku", tiku), StudyApi.class);
    }
}
