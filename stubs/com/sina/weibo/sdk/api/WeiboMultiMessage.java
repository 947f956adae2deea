/*
 * Stand-in for the Weibo share SDK's WeiboMultiMessage (com.sina.weibo.sdk.api, not served): one
 * Weibo post, its text with an image set or a video.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public MultiImageObject multiImageObject;
    public VideoSourceObject videoSourceObject;
}
