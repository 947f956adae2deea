package unnamed;

/**
 * Gives the subscribe-message service; its paths ("android/...") resolve under the main api host.
 */
public final class SubscribeServiceFactory {

    public static SubscribeMessageApi getSubscribeMessageApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", SubscribeMessageApi.class);
    }
}
