// Stand-in for the umeng share SDK's PlatformName (com.umeng.socialize, not served): the names of
// the share platforms, as the kc app's share links tell them apart.
package com.umeng.socialize.bean;

public final class PlatformName {

    public static final String WEIXIN = "微信";

    public static final String WEIXIN_CIRCLE = "微信朋友圈";

    private PlatformName() {
    }
}
