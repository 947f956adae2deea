/*
 * Stand-in for the Weibo share SDK's MediaObject (com.sina.weibo.sdk.api, openDefault/core not
 * served): the title, description and link that each part of a Weibo message carries.
 */
package com.sina.weibo.sdk.api;

public class MediaObject {
    public String actionUrl;
    public String description;
    public String title;
}
