package unnamed;

/**
 * What the account-destroy page uses when one is configured: its url, and a callback run after the
 * user's cache has been cleared. Both are null until configured.
 */
public class DestroyAccountConfig {

    public static final DestroyAccountConfig INSTANCE = new DestroyAccountConfig();

    public String url;

    public ValueConsumer<Void> callback;

    public static DestroyAccountConfig getInstance() {
        return INSTANCE;
    }

    public String getUrl() {
        return url;
    }

    public ValueConsumer<Void> getCallback() {
        return callback;
    }
}
