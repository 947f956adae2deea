/*
 * Supplies the course service from the shared provider, using the server's scheme and host as the
 * base URL.
 */
package unnamed;

public final class CourseServiceFactory {
    public static String getBaseUrl() {
        return ServerUrls.getSchemeHost();
    }

    public static CourseService getCourseService() {
        return ServiceProvider.getDefault().getService(getBaseUrl(), CourseService.class);
    }
}
