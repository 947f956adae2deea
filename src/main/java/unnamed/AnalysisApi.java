/*
 * Joins the scheme, API host and /jamanalysis/android/ into a base URL, then gets a JamAnalysisApi
 * service for that URL from the default provider.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AnalysisApi {
    public static JamAnalysisApi fetchAnalysisService() {
        String url = buildAnalysisUrl();
        return ServiceProvider.getDefault().getService(url, JamAnalysisApi.class);
    }

    @NonNull
    public static String buildAnalysisUrl() {
        return ApiHostProvider.getScheme() + ServerUrls.getApiHost() + "/jamanalysis/android/";
    }
}
