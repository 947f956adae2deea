package unnamed;

/**
 * The push registration of the signed-in user: the user id and the push platform's token.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private int userId;
    private String pushToken;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}
