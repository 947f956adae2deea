/*
 * Gets the MkdsReportApi service and builds keys pairing the session's user id with another id.
 */
package unnamed;

public final class UserDataUtils {

  public static MkdsReportApi getUserData() {
    return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(),
            MkdsReportApi.class);
  }

  public static String buildUserKey(long userId) {
    UserSession session = UserSession.getInstance();
    // Session user 7 and userId 42 give "7_42".
    return session.getUserId() + "_" +userId;
  }
}
