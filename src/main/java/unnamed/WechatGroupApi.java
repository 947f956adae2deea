package unnamed;

/**
 * The WeChat group QR service, on the course api's host (ServiceLocator9's prefix).
 */
public final class WechatGroupApi {
    public static WechatQrApi getInstance() {
        return ServiceProvider.getDefault().getService(ServiceLocator9.getServicePrefix(), WechatQrApi.class);
    }
}
