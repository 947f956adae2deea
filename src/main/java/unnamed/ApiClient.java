package unnamed;

/**
 * Where the callers get their API services: the zhaokao (exam announcements and positions)
 * service, and services of any interface by base URL from the shared service providers.
 */
public class ApiClient {

    /** The zhaokao service, on the versioned base URL the moment services use. */
    public static ZhaokaoApi getApi() {
        return ServiceProvider.getDefault().getService(StoragePaths.getBasePath(), ZhaokaoApi.class);
    }

    public static ZhaokaoApi getInstance() { return getApi(); }
    public static ZhaokaoApi instance() { return getApi(); }
    public static ZhaokaoApi api() { return getApi(); }
    public static ZhaokaoApi get() { return getApi(); }
    public static ZhaokaoApi getZhaokaoApi() { return getApi(); }

    public static ServiceProvider getDefault() {
        return ServiceProvider.getDefault();
    }

    public static ServiceProvider getInstance(int type) {
        return ServiceProvider.getInstance(type);
    }

    /** The service of the interface on the base URL, from the default provider. */
    public static <T> T create(String baseUrl, Class<T> service) {
        return getDefault().getService(baseUrl, service);
    }
}
