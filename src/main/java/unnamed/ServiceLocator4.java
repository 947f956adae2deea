package unnamed;

/**
 * The zj video module's service: column, episode, material, skill video and goods calls of
 * CourseApi. Its paths are absolute, so only the host of the base URL counts.
 */
public final class ServiceLocator4 {
    public static CourseApi getService() {
        return ServiceProvider.getDefault().getService(ServerUrls.getApiBaseUrl() + "/", CourseApi.class);
    }
}
