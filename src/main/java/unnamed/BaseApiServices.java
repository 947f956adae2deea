/*
 * Builds a TicketApi client from the default ServiceProvider, rooted at the Android base URL.
 */
package unnamed;

/**
 * Api连接工厂
 */
public final  class BaseApiServices {
    public static TicketApi create() {
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/", TicketApi.class);
    }
}
