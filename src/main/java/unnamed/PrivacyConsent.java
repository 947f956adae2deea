package unnamed;

/**
 * The consent snapshot of this process: set at start from the stored answer, and to true once the
 * privacy-gated init has run.
 */
public class PrivacyConsent {

    public static volatile boolean agreed;

    public static void setAgreed(boolean value) {
        agreed = value;
    }

    public static boolean isAgreed() {
        return agreed;
    }
}
