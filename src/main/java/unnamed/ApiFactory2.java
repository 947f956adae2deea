package unnamed;

public final class ApiFactory2 {
    /**
     * Host and API path are joined with no separator added.
     */
    public static OfflineClassSignApi createApi() {
        return ServiceProvider.getInstance().create(ApiHostProvider.getHost() + ServerUrls.getApiPath(), OfflineClassSignApi.class);
    }
}
