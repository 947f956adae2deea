/*
 * Creates the LoginApi client rooted at the login host's /android/ path.
 */
package unnamed;

public final class ApiFactory3 {

    public static LoginApi createApi() {
        return ServiceProvider.getInstance(0).getService(ApiHosts.loginHost + "/android/", LoginApi.class);
    }
}
