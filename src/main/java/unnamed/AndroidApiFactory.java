package unnamed;

public final class AndroidApiFactory {
    public static AndroidApi getApi(String module) {
        return ServiceProvider.getDefault().getService(buildAndroidUrl(module), AndroidApi.class);
    }

    /**
     * Module "im" gives "<base with port>/android/im/", trailing slash included.
     */
    public static String buildAndroidUrl(String module) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), module);
    }
}
