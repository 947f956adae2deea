/*
 * Returns the UserInfoService that the default ServiceProvider builds for the ApiHosts.domain
 * host.
 */
package unnamed;

public final class UserInfoServiceProvider {

    public static UserInfoService getUserInfoService() {
        return ServiceProvider.getDefault().getService(ApiHosts.domain, UserInfoService.class);
    }
}
