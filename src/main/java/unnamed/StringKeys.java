package unnamed;

/**
 * Preference keys kept per account: the user id is appended, e.g. "sync.time-123" for user 123.
 */
public class StringKeys {

    public static String key(String key) {
        return String.format("%s-%s", key, UserSession.getInstance().getUserId());
    }
}
