/*
 * Builds a per-module base URL under the android path and asks the default ServiceProvider for an
 * AndroidApi or WriteApi bound to that URL.
 */
package unnamed;

public final class AndroidApiFactory {
    public static AndroidApi getApi(String module) {
        return ServiceProvider.getDefault().getService(buildAndroidUrl(module), AndroidApi.class);
    }

    public static String buildAndroidUrl(String module) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), module);
    }

    public static WriteApi createApi(String str) {
        return ServiceProvider.getDefault().getService(buildAndroidUrl(str), WriteApi.class);
    }
}
