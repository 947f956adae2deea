/*
 * Creates AndroidApi services from ServiceProvider.getDefault() at URLs shaped like <base with
 * port>/android/<name>/.
 */
package unnamed;

public final class AndroidApis {

    public static AndroidApi create(String apiName) {
        return ServiceProvider.getDefault().getService(buildUrl(apiName), AndroidApi.class);
    }

    public static String buildUrl(String path) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), path);
    }
}
