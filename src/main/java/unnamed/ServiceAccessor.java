/*
 * Looks up the Service2 that the default ServiceProvider gives for ApiHosts.heraHost.
 */
package unnamed;

public final class ServiceAccessor {

    /**
     * 获取网络服务
     *
     */
    public static Service2 getService() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost, Service2.class);
    }


}
