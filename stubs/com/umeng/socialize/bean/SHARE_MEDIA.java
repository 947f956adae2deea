// Stand-in for the umeng share SDK's SHARE_MEDIA (com.umeng.socialize, not served): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, MORE
}
