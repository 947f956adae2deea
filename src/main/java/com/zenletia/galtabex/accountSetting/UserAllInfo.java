package com.zenletia.galtabex.accountSetting;

import java.io.Serializable;

/**
 * The signed-in user's account details as the account settings read them (WXBindManager.requestUserInfo).
 */
public class UserAllInfo implements Serializable {

    /** 1 while a WeChat account is bound, otherwise unbound. */
    public int wechatBindState;
}
