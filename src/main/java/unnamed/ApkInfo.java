package unnamed;

/**
 * The channel tag written into an APK's signing block; getValue gives the channel name.
 */
public class ApkInfo {
    private final String value;

    public ApkInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
