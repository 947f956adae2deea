package com.zenletia.galtabex.account.model.bean;

import java.io.Serializable;

/**
 * The kc server's answer to a login: the session token sent back with every request, and the
 * account's id and nickname.
 */
public class LoginInfo implements Serializable {

    private String token;
    private long uid;
    private String nickName;

    public String getToken() {
        return token;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }
}
