/*
 * Stand-in for the Weibo share SDK's VideoSourceObject (com.sina.weibo.sdk.api, not served): the
 * video a Weibo message attaches.
 */
package com.sina.weibo.sdk.api;

import android.net.Uri;

public class VideoSourceObject extends MediaObject {
    public Uri videoPath;
}
