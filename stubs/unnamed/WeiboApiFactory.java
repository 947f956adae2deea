/*
 * Stand-in for the Weibo share SDK's WBAPIFactory (obfuscated name in the project): makes the share
 * client for an activity.
 */
package unnamed;

import android.app.Activity;

public class WeiboApiFactory {

    public static WeiboApi create(Activity activity) {
        return new WeiboApi();
    }
}
