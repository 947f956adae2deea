package unnamed;

/**
 * The app's WeChat app id, the one its WXEntryActivity registers with the WeChat SDK.
 */
public class AppConfigProvider {

    public static final AppConfigProvider instance = new AppConfigProvider();

    public static AppConfigProvider getInstance() {
        return instance;
    }

    public String getWxAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
