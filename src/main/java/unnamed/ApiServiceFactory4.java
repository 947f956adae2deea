/*
 * Builds "<base>/api/<path>/" URLs, using the MkdsLogger getToken value as the base when it is
 * non-empty and ApiUrls.getBaseUrl otherwise, and obtains a JamApi3 service for that URL.
 */
package unnamed;

public final class ApiServiceFactory4 {
    public static String buildApiUrl(String apiPath) {
        if (CollectionUtils.isNotEmpty(MkdsLogger.getInstance().getToken())) {
            return String.format("%s/api/%s/", MkdsLogger.getInstance().getToken(), apiPath);
        }
        return String.format("%s/api/%s/", ApiUrls.getBaseUrl(), apiPath);
    }

    public static JamApi3 createService(String apiPath) {
        return ServiceProvider.getDefault().getService(buildApiUrl(apiPath), JamApi3.class);
    }
}
