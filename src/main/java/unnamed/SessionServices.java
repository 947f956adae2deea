/*
 * Fetches the session service from the default provider, keyed by the base URL with port.
 */
package unnamed;

public final class SessionServices {
    public static String getSessionKey() {
        return ApiUrls.getBaseUrlWithPort();
    }

    public static SessionService getSessionService() {
        return ServiceProvider.getDefault().getService(getSessionKey(), SessionService.class);
    }
}
