/*
 * Holds the options used when the app opens a web page (sharing, login, tab, style, gestures, a
 * fading navigation bar and new-activity use), with defaults set by field initializers;
 * Serializable so it can be stored or sent as one object.
 */
package com.zenletia.galtabex.push.model.bean;

import java.io.Serializable;

/**
 * App打开web的额外信息
 */
public class ActionUrlExtra implements Serializable{
    // 是否有分享
    public boolean needShare = true;
    // 标题
    public String title;
    /**
     * 需要登录才能访问，默认不需要登录
     */
    public boolean needLogin;
    /**
     * 是否需要显示主Tab bar，作用于进入原生页面的tab
     */
    public int tab = -1;

    public int style = 0;
    public boolean popGesture = true;

    public String url;

    // 是否展示渐变色的导航栏
    public boolean needAlphaNavigationBar;
    // 可以超过多少时候开始切换透明度
    public int alphaNavigationBarOffset;

    // 是否新开一个Activity
    public boolean isNewActivity = false;
}
