package unnamed;

/**
 * Addresses of the course web pages opened in the in-app browser.
 */
public final class UrlBuilder2 {

    /**
     * The form a buyer fills in for a lecture; type 2 is the form after ordering. kePrefix "gwy",
     * lecture 42 and type 2 give webHost + "/#/userForm/gwy/42/2".
     */
    public static String getUserFormUrl(String kePrefix, long lectureId, int type) {
        return String.format("%s/#/userForm/%s/%s/%s", ApiHosts.webHost, kePrefix, lectureId, type);
    }
}
