package unnamed;

/**
 * The stored privacy answer. Until the user agrees, the tracker is inactive and privacy-sensitive
 * calls (such as listing running processes) are skipped.
 */
public class Tracker {

    /**
     * Where the answer is kept; AppVersionManager's step 19 moved it here from "module.account".
     */
    public static final String SP_NAME = "business.common.pref";
    public static final String KEY_AGREED = "key_user_privacy_dialog_agreed";

    public static boolean hasAgreedPrivacy() {
        return SpCache.getValue(SP_NAME, KEY_AGREED, Boolean.FALSE).booleanValue();
    }

    public static boolean isActive() {
        return hasAgreedPrivacy();
    }

    public static boolean isEnabled() {
        return hasAgreedPrivacy();
    }

    public static boolean current() {
        return hasAgreedPrivacy();
    }

    public static void recordConsent() {
        SpCache.put2(SP_NAME, KEY_AGREED, true);
    }

    /**
     * A rejected privacy update withdraws the stored consent.
     */
    public static void reportRejected() {
        SpCache.put2(SP_NAME, KEY_AGREED, false);
    }

    /**
     * Consent can be revoked from the settings once it was given.
     */
    public static boolean isRevokePrivacyEnabled() {
        return hasAgreedPrivacy();
    }

    /**
     * Revoking clears the stored consent, so the next start asks again.
     */
    public static void flush() {
        SpCache.put2(SP_NAME, KEY_AGREED, false);
        PrivacyConsent.setAgreed(false);
    }
}
