/*
 * Pairs a response code with a nested access-token holder.
 */
package com.zenletia.galtabex.play.funtalk.bean;

public class TalkFunTokenEntity {

    public int code;

    public TalkFunToken data;

    public class TalkFunToken {
        public String access_token;
    }
}
