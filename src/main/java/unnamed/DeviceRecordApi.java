package unnamed;

/**
 * The push service (device report, push click) on the app's android base url.
 */
public class DeviceRecordApi {

    public static PushApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/", PushApi.class);
    }
}
