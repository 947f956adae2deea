package unnamed;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.common.AppRuntime;

/**
 * Holds the signed-in user and the account (phone) it signed in with. A tourist is a signed-in
 * user whose account came from setTouristAccount.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private User user;
    private String account;
    private String touristToken;
    /** The password as the last password login sent it (encrypted). */
    private String password;
    private String sessionKey;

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

    /** Whether userId is the signed-in user's id (never when nobody is signed in). */
    public static boolean isCurrentUser(long userId) {
        return INSTANCE.user != null && INSTANCE.getUserId() == userId;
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

    /** A login: saves the user under the account, then tells the app through the "action.account.login" action. */
    public void saveUser(String account, User user) {
        saveUser(user);
        this.account = account;
        AppRuntime.getInstance().sendAction("action.account.login");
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

    /** The account last signed in with, prefilled on the password login page. */
    public String getLastAccount() {
        return account;
    }

    public void setLoginPhone(String phone) {
        account = phone;
    }

    public void setPassword(String encryptedPassword) {
        password = encryptedPassword;
    }

    public String getEncryptedPassword() {
        return password;
    }

    public String getSavedPassword() {
        return password;
    }

    public String getNickName() {
        return user == null ? null : user.getNickname();
    }

    public void setNickName(String nickName) {
        if (user != null) {
            user.nickname = nickName;
        }
    }

    public void setMobile(String mobile) {
        if (user != null) {
            user.phone = mobile;
        }
        account = mobile;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /** Signs out and forgets the saved password; the last account stays for the login page. */
    public void clear() {
        user = null;
        touristToken = null;
        password = null;
    }

    public void clearLoginState() {
        clear();
    }

    public void clearUserInfo() {
        user = null;
    }

    /** The session is held in memory only, so there is nothing stored to read again. */
    public void refresh() {
    }
}
