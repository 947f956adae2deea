/*
 * Returns a LectureApi4 client from the default ServiceProvider, using the server scheme and host
 * as the base URL.
 */
package unnamed;

public final class ServiceLocator9 {

    public static String getServicePrefix() {
        return ServerUrls.getSchemeHost();
    }

    public static LectureApi4 getService() {
        String prefix = getServicePrefix();
        return ServiceProvider.getDefault().getService(prefix, LectureApi4.class);
    }
}
