package unnamed;

import com.vallenix.android.business.common.model.User;

/**
 * Holds the signed-in user and the account (phone) it signed in with. A tourist is a signed-in
 * user whose account came from setTouristAccount.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private User user;
    private String account;
    private String touristToken;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public User getCurrentUser() {
        return user;
    }

    /** 0 when nobody is signed in. */
    public int getUserId() {
        return user == null ? 0 : user.getId();
    }

    public int getUid() {
        return getUserId();
    }

    public String getAccount() {
        return account;
    }

    public boolean isLogin() {
        return user != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isTourist() {
        return isLogin() && touristToken != null && !touristToken.isEmpty();
    }

    public boolean isGuest() {
        return isTourist();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void saveUser(User user) {
        this.user = user;
        touristToken = null;
    }

    public void saveUser(String account, User user) {
        saveUser(user);
        this.account = account;
    }

    public void updateUser(String account, User user) {
        saveUser(account, user);
    }

    public void setCurrentAccount(String account) {
        this.account = account;
    }

    public void setTouristAccount(int userId, String touristToken) {
        User tourist = new User();
        tourist.id = userId;
        this.user = tourist;
        this.account = null;
        this.touristToken = touristToken;
    }

    public void logout() {
        user = null;
        account = null;
        touristToken = null;
    }
}
