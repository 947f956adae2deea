package unnamed;

import java.util.Locale;

/**
 * Addresses of the lecture's H5 pages opened in the app browser.
 */
public class LectureUrlUtils {

    /**
     * The user form of a lecture (type as in isUserFormFilled: 2 is the form after purchase), on
     * the spa host like the feedback and leave pages of H5Routes. Path guessed.
     */
    public static String buildUrl(String kePrefix, long lectureId, int type) {
        return String.format(Locale.ROOT, "%s/acme-h5/user-form/%s/%d?type=%d",
                ApiHosts.serviceHost("spa"), kePrefix, lectureId, type);
    }
}
