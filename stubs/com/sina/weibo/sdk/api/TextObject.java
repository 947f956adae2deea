/*
 * Stand-in for the Weibo share SDK's TextObject (com.sina.weibo.sdk.api, not served): the text of a
 * Weibo message.
 */
package com.sina.weibo.sdk.api;

public class TextObject extends MediaObject {
    public String text;
}
