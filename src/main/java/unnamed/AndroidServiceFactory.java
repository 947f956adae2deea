/*
 * Gets an ExerciseKeypointApi from the default provider, with the base URL built from path plus a
 * trailing slash.
 */
package unnamed;

public final class AndroidServiceFactory {
    public static ExerciseKeypointApi createApi(String path) {
        return ServiceProvider.getDefault().getService(TikuApiFactory5.buildBaseUrl(path).concat("/"), ExerciseKeypointApi.class);
    }
}
