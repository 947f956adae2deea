package unnamed;

import com.vallenix.android.common.FbAppConfig;

/**
 * The WeChat login settings: the app id (the one AppConfigProvider registers), the app secret and
 * whether the WeChat SDK runs in debug mode. The secret is not part of this source tree.
 */
public class LaunchConfig {

    public static final LaunchConfig instance = new LaunchConfig();

    public static LaunchConfig getInstance() {
        return instance;
    }

    public String getPrimaryUrl() {
        return AppConfigProvider.getInstance().getWxAppId();
    }

    public String getSecondaryUrl() {
        return "YOUR_WECHAT_APP_SECRET";
    }

    public boolean isEnabled() {
        return FbAppConfig.getInstance().isDevServer();
    }
}
