/*
 * Builds a ReciteApi client whose base URL depends on the dev-server flag.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class WordApiFactory {

    public static ReciteApi createService(String tikuPrefix) {
        return ServiceProvider
                .getDefault()
                .getService(buildUrl(tikuPrefix), ReciteApi.class);
    }

    public static String buildUrl(String tikuPrefix) {
        String preHost = FbAppConfig.getInstance().isDevServer() ? ApiHostProvider.host("api.", ApiHosts.testDomain) + "/word" : ApiHostProvider.host("api.", ApiHosts.prodDomain) + "/word";
        // Example: the prefix "x" yields the scheme, then the chosen host, then
        // "/word/android/x/", always ending in a slash.
        return String.format("%s%s/android/%s/", ApiHostProvider.getScheme(), preHost, tikuPrefix);
    }
}
